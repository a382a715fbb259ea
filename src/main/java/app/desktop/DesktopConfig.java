/*
 * Base for string-keyed settings: a subclass fills the map in loadEntries during construction,
 * every entry is then logged, and getFloat and getInt read values back as optional numbers.
 */
package app.desktop;

import app.collect.KeyValueMap;
import tagged.Tagged;
import app.game.AngleUtils;
import app.game.Clock;

import java.util.Map;

public abstract class DesktopConfig {
   public final KeyValueMap<String,String> entries;
   public DesktopConfig() {
      this.entries = new KeyValueMap<String,String>();
      // Runs the subclass hook from this constructor, before the subclass's own field initializers
      // and constructor body have run.
      this.loadEntries(this.entries);
      for(Map.Entry<String,String> entry : entries) {
         AngleUtils.log(Clock.LOG_PREFIX + "DesktopRemoteConfig, " + Clock.LOG_SEPARATOR + entry.getKey() + ": " + entry.getValue(), -1);
      }
   }
   public abstract void loadEntries(KeyValueMap<String,String> entries);
   public final Tagged<Float> getFloat(String entryName) {
      // Any exception, such as a non-numeric value, gives an empty result: "2.5" yields 2.5, while
      // "" or "abc" yields empty.
      try {
         String entry = this.entries.get(entryName);
         if(entry.equals("")) {
            return Tagged.empty();
         }
         return Tagged.of(Float.parseFloat(entry));
      }
      catch(Exception e) {
         return Tagged.empty();
      }
   }
   public final Tagged<Integer> getInt(String entryName) {
      try {
         String entry = this.entries.get(entryName);
         if(entry.equals("")) {
            return Tagged.empty();
         }
         return Tagged.of(Integer.parseInt(entry));
      }
      catch(Exception e) {
         return Tagged.empty();
      }
   }
}
