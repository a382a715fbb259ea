/*
 * Finds which numbered textures exist for each color name and gives them consecutive integer ids,
 * grouped by color. It can also hand out those ids in a shuffled round-robin order. Texture lookup
 * goes through GameUtil.getTexture. The constructor builds indexGroups and names from allNames,
 * and flatIndices reads indexGroups through copyGroups.
 */
package colors;

import app.collect.PrintList;
import app.game.AngleUtils;
import app.game.GameUtil;

public class ColorPalette
{

    public static final PrintList<String> colorNames = new PrintList<String>(
            new String[] { "cyan", "blue", "purple", "brown", "green", "pink", "red", "yellow", "orange", "white" });

    // Collects "<name> (0)", "<name> (1)", ... until the first one that cannot be found
    public static PrintList<String> numberedNames(String sTemplate)
    {
        PrintList<String> names = new PrintList<String>();
        for (int i : AngleUtils.range(999))
        {
            String id = sTemplate + " (" + i + ")";
            // The first missing number ends the scan. With red (0) and red (1) present and red (2)
            // absent, the list holds two names, and any later numbers are never checked.
            if (GameUtil.getTexture(id) == null)
            {
                break;
            }
            names.addItem(id);
        }
        return names;
    }

    public static PrintList<PrintList<String>> allNames()
    {
        PrintList<PrintList<String>> cc = new PrintList<PrintList<String>>();
        for (String name : colorNames)
        {
            PrintList<String> names = numberedNames(name);
            cc.addItem(names);
        }
        return cc;
    }

    public final PrintList<PrintList<Integer>> indexGroups = new PrintList<PrintList<Integer>>();
    public final PrintList<String> names;

    public ColorPalette()
    {
        // id runs on across groups: if cyan has two textures and blue three, cyan gets 0 and 1 and
        // blue gets 2, 3 and 4.
        int id = 0;
        for (PrintList<String> grp : allNames())
        {
            PrintList<Integer> ids = new PrintList<Integer>();
            indexGroups.addItem(ids);
            for (String s : grp)
            {
                ids.addItem(id);
                id++;
            }
        }
        names = new PrintList<String>();
        // names is filled from a second allNames() call in the same color order, so names.get(id)
        // gives the name for id as long as both calls find the same textures.
        for (PrintList<String> grp : allNames())
        {
            names.addList(grp);
        }
    }

    public PrintList<PrintList<Integer>> copyGroups()
    {
        PrintList<PrintList<Integer>> cc = new PrintList<PrintList<Integer>>();
        for (PrintList<Integer> g : indexGroups)
        {
            cc.addItem(g.copy());
        }
        return cc;
    }

    // Takes one index from every non-empty group per round until all groups are empty
    public final PrintList<Integer> flatIndices()
    {
        // Removals below act on the lists copyGroups builds from each group's copy(), not on the
        // outer indexGroups list.
        PrintList<PrintList<Integer>> groups = copyGroups();
        PrintList<Integer> indices = new PrintList<Integer>();
        while (true)
        {
            boolean done = true;
            for (PrintList<Integer> g : groups)
            {
                if (g.size() > 0)
                {
                    done = false;
                    break;
                }
            }
            if (done)
            {
                break;
            }
            // Example: groups {0,1}, {2,3,4} and an empty one give rounds of two, two and one id,
            // such as 1,3 then 0,2 then 4. The empty group is skipped, and each id appears once.
            for (PrintList<Integer> g : groups)
            {
                if (g.size() > 0)
                {
                    Integer id = g.removeRandom();
                    indices.addItem(id);
                }
            }
        }
        return indices;
    }

    public int size()
    {
        return names.size();
    }

    public String nameAt(int id)
    {
        return names.get(id);
    }
}
