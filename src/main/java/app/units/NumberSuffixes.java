/*
 * Table of short and long names for large numbers, in ascending order: index 0 has empty strings
 * for plain numbers, and each later entry is the next power of one thousand, such as k at index 1
 * and M at index 2. Symbols are case-sensitive, so q and Q, s and S, d and D, and t and T are
 * different entries.
 */
package app.units;

import app.collect.PrintList;

public class NumberSuffixes
{
    public PrintList<Suffix> suffixes = new PrintList<Suffix>();

    //#region Constructor
    public NumberSuffixes() {
        suffixes.addItem(new Suffix("", ""));
        suffixes.addItem(new Suffix("k", "thousand"));
        suffixes.addItem(new Suffix("M", "million"));
        suffixes.addItem(new Suffix("B", "billion"));
        suffixes.addItem(new Suffix("T", "trillion"));
        suffixes.addItem(new Suffix("q", "quadrillion"));
        suffixes.addItem(new Suffix("Q", "quintiliion"));
        suffixes.addItem(new Suffix("s", "sextillion"));
        suffixes.addItem(new Suffix("S", "Septillion"));
        suffixes.addItem(new Suffix("o", "octillion"));
        suffixes.addItem(new Suffix("n", "nonillion"));
        suffixes.addItem(new Suffix("d", "decillion"));
        suffixes.addItem(new Suffix("u", "undecillion"));
        suffixes.addItem(new Suffix("D", "duodecillion"));
        suffixes.addItem(new Suffix("t", "tredecillion"));
    }
    //#endregion Constructor

    //#region Suffix
    public static class Suffix
    {
        public String symbol, name;

        public Suffix(String _symbol, String _name) {
            this.symbol = _symbol;
            this.name = _name;
        }

        @Override
        public String toString() {
            // Printing a Suffix shows its short symbol rather than its full name.
            return symbol;
        }
    }
    //#endregion Suffix
}
