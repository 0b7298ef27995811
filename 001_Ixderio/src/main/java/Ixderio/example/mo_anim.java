/*
 * Helper routines that transform strings for other modules: Base64 encoding of UTF-8 text with an
 * optional per-character substitution pass, padding and slash stripping of slash-separated dates,
 * mapping of code points 1776–1785 to ASCII digits, fixed-width prefixing, a weighted check
 * suffix, and comma-tolerant integer parsing. _coding is the only method that calls another here,
 * passing its Base64 output through _convertor. Every loop uses the static counter _i, so after
 * any call it holds the last index that loop reached, and _process_globals sets it back to 0.
 */
package Ixderio.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class mo_anim {

    private static mo_anim mostCurrent = new mo_anim();

    /**
     * Loop counter shared by _convert_date, _convert_date_to_english, _convertor and _shen_func;
     * it is a static field rather than a local, so each call overwrites whatever the previous one
     * left in it.
     */
    public static int _i = 0;

    public Common __c = null;
    public httputils2service _httputils2service = null;
    public main _main = null;
    public test _test = null;
    public ac_m _ac_m = null;
    public act_1 _act_1 = null;
    public act_mnue1 _act_mnue1 = null;
    public act_havale _act_havale = null;
    public act_enteghal _act_enteghal = null;
    public act_komak_jah _act_komak_jah = null;
    public act_hav _act_hav = null;
    public act_ent _act_ent = null;
    public act_par _act_par = null;
    public act_setting _act_setting = null;
    public act_check _act_check = null;
    public act_clock _act_clock = null;
    public act_darkhast_vam _act_darkhast_vam = null;
    public act_emk _act_emk = null;
    public act_gardesh _act_gardesh = null;
    public act_ghabz _act_ghabz = null;
    public act_ghavanin _act_ghavanin = null;
    public act_help _act_help = null;
    public act_khadamat _act_khadamat = null;
    public act_link_bd _act_link_bd = null;
    public act_mnu_emkanat _act_mnu_emkanat = null;
    public act_mob _act_mob = null;
    public act_more_nazar _act_more_nazar = null;
    public act_nazar_sanji _act_nazar_sanji = null;
    public act_niko _act_niko = null;
    public act_par_ussd _act_par_ussd = null;
    public act_password _act_password = null;
    public act_pdf _act_pdf = null;
    public act_resid _act_resid = null;
    public act_sadaghe _act_sadaghe = null;
    public act_sel_par _act_sel_par = null;
    public act_vam _act_vam = null;
    public act_web _act_web = null;
    public starter _starter = null;
    public time_tick _time_tick = null;

    /**
     * Callers reach this module only through its static methods; asking for an instance object
     * throws a RuntimeException every time.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _coding(BA ba, String _strmessage) throws Exception {
        String _enkode = "";
        _enkode = new StringUtils().EncodeBase64(_strmessage.getBytes("UTF8"));
        // The Base64 text is passed through _convertor, so the result has one character per Base64
        // character but with characters swapped; _coding_64 below returns the same Base64 without
        // this step.
        _enkode = _convertor(ba, _enkode);
        return _enkode;
    }

    public static String _coding_64(BA ba, String _strmessage) throws Exception {
        String _enkode = "";
        _enkode = new StringUtils().EncodeBase64(_strmessage.getBytes("UTF8"));
        return _enkode;
    }

    public static String _complate_date(BA ba, String _date) throws Exception {
        int _stin = 0;
        String _tmpdate = "";
        _stin = _date.indexOf("/");
        // The second search starts one past the first slash, so _stin ends up as the index of the
        // second slash. The first slash's position is never checked, and the cases below assume it
        // sits at index 4.
        _stin = _date.indexOf("/", (int) (_stin + 1));
        // Shape aaaa/1/5 (second slash at 6, length 8): both month and day get a leading zero,
        // giving aaaa/01/05.
        if (_stin == 6 && _date.length() == 8) {
            _tmpdate = _date.substring((int) (0), (int) (5)) + "0" + _date.substring((int) (5), (int) (7)) + "0" + _date.substring((int) (7), (int) (8));
        } else if (_stin == 6 && _date.length() == 9) {
            _tmpdate = _date.substring((int) (0), (int) (5)) + "0" + _date.substring((int) (5), (int) (7)) + _date.substring((int) (7), (int) (9));
        } else if (_stin == 7 && _date.length() == 9) {
            _tmpdate = _date.substring((int) (0), (int) (5)) + _date.substring((int) (5), (int) (8)) + "0" + _date.substring((int) (8), (int) (9));
        } else if (_stin == 7 && _date.length() == 10) {
            _tmpdate = _date;
        }
        // Any shape not matched above falls through and yields the empty string, not the input.
        return _tmpdate;
    }

    /**
     * Drops every character whose code is 47, the ASCII slash, and keeps the rest in order, so
     * aaaa/01/05 becomes aaaa0105. For an empty input the limit is -1, the loop never runs, and
     * the result is empty.
     */
    public static String _convert_date(BA ba, String _date) throws Exception {
        String _newdate = "";
        _newdate = "";
        {
            final int step5 = 1;
            final int limit5 = (int) (_date.length() - 1);
            _i = 0;
            for (; _i <= limit5; _i = _i + step5) {
                if (Common.Asc(BA.ObjectToChar(_date.substring((int) (_i), (int) (_i + 1)))) != 47) {
                    _newdate = _newdate + _date.substring((int) (_i), (int) (_i + 1));
                }
            }
        }
        return _newdate;
    }

    public static String _convert_date_to_english(BA ba, String _date) throws Exception {
        String _newdate = "";
        String _char = "";
        _newdate = "";
        {
            final int step5 = 1;
            final int limit5 = (int) (_date.length());
            _i = (int) (1);
            for (; _i <= limit5; _i = _i + step5) {
                _char = _date.substring((int) (_i - 1), (int) (_i));
                // Each of the ten code points 1776 to 1785 becomes the ASCII digit at the same
                // offset, from 1776 to "0" up to 1785 to "9"; any other character is copied
                // unchanged. A replaced character is below 1776, so none of the later tests
                // matches it again.
                if (Common.Asc(BA.ObjectToChar(_char)) == (double) (Double.parseDouble("1776"))) {
                    _char = "0";
                }
                if (Common.Asc(BA.ObjectToChar(_char)) == (double) (Double.parseDouble("1777"))) {
                    _char = "1";
                }
                if (Common.Asc(BA.ObjectToChar(_char)) == (double) (Double.parseDouble("1778"))) {
                    _char = "2";
                }
                if (Common.Asc(BA.ObjectToChar(_char)) == (double) (Double.parseDouble("1779"))) {
                    _char = "3";
                }
                if (Common.Asc(BA.ObjectToChar(_char)) == (double) (Double.parseDouble("1780"))) {
                    _char = "4";
                }
                if (Common.Asc(BA.ObjectToChar(_char)) == (double) (Double.parseDouble("1781"))) {
                    _char = "5";
                }
                if (Common.Asc(BA.ObjectToChar(_char)) == (double) (Double.parseDouble("1782"))) {
                    _char = "6";
                }
                if (Common.Asc(BA.ObjectToChar(_char)) == (double) (Double.parseDouble("1783"))) {
                    _char = "7";
                }
                if (Common.Asc(BA.ObjectToChar(_char)) == (double) (Double.parseDouble("1784"))) {
                    _char = "8";
                }
                if (Common.Asc(BA.ObjectToChar(_char)) == (double) (Double.parseDouble("1785"))) {
                    _char = "9";
                }
                _newdate = _newdate + _char;
            }
        }
        return _newdate;
    }

    // Substitutes every character by comparing against the original character only
    public static String _convertor(BA ba, String _daroend) throws Exception {
        String _newdaroend = "";
        String _ch = "";
        String _n = "";
        _newdaroend = "";
        {
            final int step5 = 1;
            final int limit5 = (int) (_daroend.length());
            _i = (int) (1);
            for (; _i <= limit5; _i = _i + step5) {
                _ch = _daroend.substring((int) (_i - 1), (int) (_i));
                // _n starts as the input character, and this is what lets unlisted characters pass
                // through unchanged.
                _n = _ch;
                if (_ch.equals("A")) {
                    _n = "*";
                }
                if (_ch.equals("B")) {
                    _n = "F";
                }
                if (_ch.equals("C")) {
                    _n = "-";
                }
                if (_ch.equals("D")) {
                    _n = "0";
                }
                if (_ch.equals("E")) {
                    _n = "5";
                }
                if (_ch.equals("F")) {
                    _n = "c";
                }
                if (_ch.equals("G")) {
                    _n = "1";
                }
                if (_ch.equals("H")) {
                    _n = "h";
                }
                if (_ch.equals("I")) {
                    _n = "4";
                }
                if (_ch.equals("J")) {
                    _n = "e";
                }
                if (_ch.equals("K")) {
                    _n = "k";
                }
                if (_ch.equals("L")) {
                    _n = "i";
                }
                if (_ch.equals("M")) {
                    _n = "w";
                }
                if (_ch.equals("N")) {
                    _n = "z";
                }
                if (_ch.equals("O")) {
                    _n = "d";
                }
                if (_ch.equals("P")) {
                    _n = "j";
                }
                if (_ch.equals("Q")) {
                    _n = "+";
                }
                if (_ch.equals("R")) {
                    _n = "Q";
                }
                if (_ch.equals("S")) {
                    _n = "a";
                }
                if (_ch.equals("T")) {
                    _n = "b";
                }
                if (_ch.equals("U")) {
                    _n = ".";
                }
                if (_ch.equals("V")) {
                    _n = "_";
                }
                if (_ch.equals("W")) {
                    _n = "2";
                }
                if (_ch.equals("X")) {
                    _n = "3";
                }
                if (_ch.equals("Y")) {
                    _n = "g";
                }
                if (_ch.equals("Z")) {
                    _n = "7";
                }
                if (_ch.equals("a")) {
                    _n = "G";
                }
                if (_ch.equals("b")) {
                    _n = "J";
                }
                if (_ch.equals("c")) {
                    _n = "L";
                }
                if (_ch.equals("d")) {
                    _n = "B";
                }
                if (_ch.equals("e")) {
                    _n = "M";
                }
                if (_ch.equals("f")) {
                    _n = "O";
                }
                if (_ch.equals("g")) {
                    _n = "K";
                }
                if (_ch.equals("h")) {
                    _n = "H";
                }
                if (_ch.equals("i")) {
                    _n = "S";
                }
                if (_ch.equals("j")) {
                    _n = "T";
                }
                if (_ch.equals("k")) {
                    _n = "P";
                }
                if (_ch.equals("l")) {
                    _n = "N";
                }
                if (_ch.equals("m")) {
                    _n = "U";
                }
                if (_ch.equals("n")) {
                    _n = "V";
                }
                if (_ch.equals("o")) {
                    _n = "C";
                }
                if (_ch.equals("p")) {
                    _n = "f";
                }
                if (_ch.equals("q")) {
                    _n = "p";
                }
                if (_ch.equals("r")) {
                    _n = "W";
                }
                if (_ch.equals("s")) {
                    _n = "6";
                }
                if (_ch.equals("t")) {
                    _n = "X";
                }
                if (_ch.equals("u")) {
                    _n = "8";
                }
                if (_ch.equals("v")) {
                    _n = "Y";
                }
                if (_ch.equals("w")) {
                    _n = "9";
                }
                if (_ch.equals("x")) {
                    _n = "D";
                }
                if (_ch.equals("y")) {
                    _n = "A";
                }
                if (_ch.equals("z")) {
                    _n = "R";
                }
                if (_ch.equals("0")) {
                    _n = "Z";
                }
                if (_ch.equals("1")) {
                    _n = "I";
                }
                if (_ch.equals("2")) {
                    _n = "t";
                }
                if (_ch.equals("3")) {
                    _n = "r";
                }
                if (_ch.equals("4")) {
                    _n = "o";
                }
                if (_ch.equals("5")) {
                    _n = "v";
                }
                if (_ch.equals("6")) {
                    _n = "x";
                }
                if (_ch.equals("7")) {
                    _n = "n";
                }
                if (_ch.equals("8")) {
                    _n = "E";
                }
                if (_ch.equals("9")) {
                    _n = "y";
                }
                if (_ch.equals(".")) {
                    _n = "l";
                }
                if (_ch.equals("-")) {
                    _n = "m";
                }
                if (_ch.equals("+")) {
                    _n = "q";
                }
                if (_ch.equals("_")) {
                    _n = "=";
                }
                if (_ch.equals("*")) {
                    _n = "u";
                }
                if (_ch.equals("=")) {
                    _n = "s";
                }
                _newdaroend = _newdaroend + _n;
            }
        }
        return _newdaroend;
    }

    /**
     * Left-pads short strings to seven characters with a 6 followed by zeros: "12" becomes
     * "6000012" and "123" becomes "6000123". Lengths below 2 or above 5 come back unchanged.
     */
    public static String _ez_pish_jari(BA ba, String _tmp) throws Exception {
        if (_tmp.length() == 2) {
            _tmp = "60000" + _tmp;
        } else if (_tmp.length() == 3) {
            _tmp = "6000" + _tmp;
        } else if (_tmp.length() == 4) {
            _tmp = "600" + _tmp;
        } else if (_tmp.length() == 5) {
            _tmp = "60" + _tmp;
        }
        return _tmp;
    }

    /**
     * Same padding to seven characters as _ez_pish_jari, with a leading 4: "12345" becomes
     * "4012345".
     */
    public static String _ez_pish_pas(BA ba, String _tmp) throws Exception {
        if (_tmp.length() == 2) {
            _tmp = "40000" + _tmp;
        } else if (_tmp.length() == 3) {
            _tmp = "4000" + _tmp;
        } else if (_tmp.length() == 4) {
            _tmp = "400" + _tmp;
        } else if (_tmp.length() == 5) {
            _tmp = "40" + _tmp;
        }
        return _tmp;
    }

    /**
     * Same padding to seven characters, with a leading 2: "1234" becomes "2001234".
     */
    public static String _ez_pish_vam(BA ba, String _tmp) throws Exception {
        if (_tmp.length() == 2) {
            _tmp = "20000" + _tmp;
        } else if (_tmp.length() == 3) {
            _tmp = "2000" + _tmp;
        } else if (_tmp.length() == 4) {
            _tmp = "200" + _tmp;
        } else if (_tmp.length() == 5) {
            _tmp = "20" + _tmp;
        }
        return _tmp;
    }

    public static String _process_globals() throws Exception {
        _i = 0;
        return "";
    }

    // Appends a two-digit check value computed from the first seven digits
    public static String _shen_func(BA ba, String _shen) throws Exception {
        double _s = 0;
        double _ta = 0;
        String _sum = "";
        String _ff = "";
        // The whole string must parse as a number. Zero or negative values give an empty result
        // with no suffix, and non-numeric text throws NumberFormatException.
        if ((double) (Double.parseDouble(_shen)) > 0) {
            _ta = (double) (2);
            _s = 0;
            {
                final int step6 = 1;
                final int limit6 = 7;
                _i = 1;
                // The digit at 1-based position n is weighted n+1, from 2 on the first digit to 8
                // on the seventh. The input needs at least seven characters or substring throws,
                // and any characters after the seventh stay in the result but are not weighted.
                for (; _i <= limit6; _i = _i + step6) {
                    _ff = _shen.substring((int) (_i - 1), (int) (_i));
                    _s = _s + (double) (Double.parseDouble(_ff)) * _ta;
                    _ta = _ta + 1;
                }
            }
            _sum = BA.NumberToString(_s);
            // Example: for 1234567 the sum is 2+6+12+20+30+42+56 = 168, and 168 % 99 = 69, so the
            // result is 123456769.
            _sum = BA.NumberToString((double) (Double.parseDouble(_sum)) % 99);
            // Remainders 0 to 9 get a leading zero so the suffix has two digits: 1000000 sums to
            // 2, which gives 100000002.
            if ((double) (Double.parseDouble(_sum)) < 10) {
                _sum = "0" + _sum;
            }
            _shen = _shen + (_sum);
        } else
            _shen = "";
        return _shen;
    }

    /**
     * Commas are removed before parsing, then the double is cast to int, which truncates toward
     * zero: "1,234.9" gives 1234 and "-7.8" gives -7. Values outside int range clamp to
     * Integer.MIN_VALUE or MAX_VALUE under Java's narrowing rule. An empty or non-numeric string
     * throws NumberFormatException.
     */
    public static int _strtoint(BA ba, String _st) throws Exception {
        double _r = 0;
        int _t = 0;
        _st = _st.replace(",", "");
        _r = (double) (Double.parseDouble(_st));
        _t = (int) (_r);
        return _t;
    }

    public static String _textsize0(BA ba, LabelWrapper _lbl_t, String _txt, double _max_w) throws Exception {
        return "";
    }
}
