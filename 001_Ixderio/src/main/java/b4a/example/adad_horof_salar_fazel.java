/*
 * Spells out a non-negative whole number in Persian words. _heji_adad is the entry point: it
 * covers 0 up to 999,999,999,999 by splitting the number into three-digit groups. Each group goes
 * to _adad_heji, and the scale words and the "و" joiners are added between the groups. Any input
 * above that range gets a fixed message instead. Negative input matches no branch and returns an
 * empty string.
 */
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class adad_horof_salar_fazel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * The first call builds the BA and loads the sub table, which is static and so shared by every
     * instance. In shell mode it raises CREATE and returns without running class_globals;
     * otherwise it raises class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.adad_horof_salar_fazel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "b4a.example.adad_horof_salar_fazel", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public String  _about() throws Exception{
return "Author Name"+__c.CRLF+"Example Company"+__c.CRLF+"author@mail.example "+__c.CRLF+" Contributor Name "+__c.CRLF+"www.site.example"+__c.CRLF+"contributor@mail.example";
}
// Persian words for a number from 1 to 999
public String  _adad_heji(long _adad) throws Exception{
String _r = "";
byte _adad_ladad_ashari_int = 0;
byte _adad_kasri_int = 0;
int _reshte_sadgan_int = 0;
String[] _yakgan = null;
String[] _chandgan = null;
String[] _sadgan = null;
_r = "";
_adad_ladad_ashari_int = 0;
_adad_kasri_int = 0;
_reshte_sadgan_int = 0;
_yakgan = new String[(int) (19)];
Arrays.fill(_yakgan,"");
_chandgan = new String[(int) (9)];
Arrays.fill(_chandgan,"");
_sadgan = new String[(int) (9)];
Arrays.fill(_sadgan,"");
// Lookup tables read at index n-1: _yakgan holds words for 1 to 19, _chandgan for the tens 10 to
// 90, and _sadgan for the hundreds 100 to 900.
_yakgan = new String[]{"يك ","دو ","سه ","چهار ","پنج ","شش ","هفت ","هشت ","نه ","ده ","يازده ","دوازده ","سيزده ","چهارده ","پانزده ","شانزده ","هفده ","هيجده ","نوزده "};
_chandgan = new String[]{"ده ","بيست ","سي ","چهل ","پنجاه ","شصت ","هفتاد ","هشتاد ","نود "};
_sadgan = new String[]{"يكصد ","دويست ","سيصد ","چهارصد ","پانصد ","ششصد ","هفتصد ","هشتصد ","نهصد "};
// ones digit, last two digits and hundreds digit
_adad_ladad_ashari_int = (byte) (_adad%10);
_adad_kasri_int = (byte) (_adad%100);
// Dividing as a double and truncating keeps the hundreds digit, 0 to 9 for inputs up to 999.
_reshte_sadgan_int = (int) (_adad/(double)100);
// Below 20, the last two digits take a single word. For 315, _sadgan[2] is joined by "و" to
// _yakgan[14].
if (_adad_kasri_int<20) { 
if (_reshte_sadgan_int==0) { 
_r = _yakgan[_adad_kasri_int-1];
 };
if (_reshte_sadgan_int!=0 && _adad_kasri_int!=0) { 
_r = _sadgan[_reshte_sadgan_int-1]+"و"+_yakgan[_adad_kasri_int-1];
 };
// A multiple of 100 such as 300 gives only _sadgan[2], because the branch above skips a zero tail.
if (_adad_ladad_ashari_int==0 && _adad_kasri_int==0) { 
_r = _sadgan[_reshte_sadgan_int-1];
 };
 }else {
// The ones digit is dropped to get the round tens. For 345 this gives 45-5=40, so the tens index
// is (40-1)/10, truncated to 3.
_adad_kasri_int = (byte) ((_adad%100)-_adad_ladad_ashari_int);
if (_reshte_sadgan_int==0 && _adad_ladad_ashari_int==0) { 
_r = _chandgan[(int) ((_adad_kasri_int-1)/(double)10)];
 };
if (_reshte_sadgan_int==0 && _adad_ladad_ashari_int!=0) { 
_r = _chandgan[(int) ((_adad_kasri_int-1)/(double)10)]+"و"+_yakgan[_adad_ladad_ashari_int-1];
 };
if (_reshte_sadgan_int!=0 && _adad_ladad_ashari_int==0) { 
_r = _sadgan[_reshte_sadgan_int-1]+"و"+_chandgan[(int) ((_adad_kasri_int-1)/(double)10)];
 };
// For 345 the result is hundreds, "و", tens, "و", ones: _sadgan[2], _chandgan[3], _yakgan[4].
if (_reshte_sadgan_int!=0 && _adad_ladad_ashari_int!=0) { 
_r = _sadgan[_reshte_sadgan_int-1]+"و"+_chandgan[(int) ((_adad_kasri_int-1)/(double)10)]+"و"+_yakgan[_adad_ladad_ashari_int-1];
 };
 };
return _r;
}
public String  _class_globals() throws Exception{
return "";
}
// Persian words for a number, split into groups of three digits
public String  _heji_adad(long _adad) throws Exception{
String _r = "";
String _ar_adad_string = "";
int _adad_arqam = 0;
int _reshte_sadgan_int = 0;
int _reshte_sadgan_hezar = 0;
int _reshte_sadgan_milion = 0;
_r = "";
// The length of the digit string decides where each three-digit group is cut from it.
_ar_adad_string = BA.NumberToString(_adad);
_adad_arqam = _ar_adad_string.length();
_reshte_sadgan_int = 0;
_reshte_sadgan_hezar = 0;
_reshte_sadgan_milion = 0;
if (_adad==0) { 
_r = "صفر";};
if (_adad>=1 && _adad<=999) { 
_r = _adad_heji(_adad);
 };
if (_adad>=1000 && _adad<=999999) { 
if (_adad%1000==0) { 
// For 12005, 12 becomes the thousands words and 5 the tail, joined by the thousand word plus "و".
// A whole multiple such as 12000 uses the branch above.
_r = _adad_heji((long) (_adad/(double)1000))+"هزار";
 };
if (_adad%1000!=0) { 
_r = _adad_heji((long) (_adad/(double)1000))+"هزارو"+_adad_heji(_adad%1000);
 };
 };
if (_adad>=1000000 && _adad<=999999999) { 
// For 12345678 the length is 8, so the groups are substring(5)="678", substring(2,5)="345" and
// substring(0,2)="12" for the millions.
_reshte_sadgan_int = (int) (Double.parseDouble(_ar_adad_string.substring((int) (_adad_arqam-3))));
_reshte_sadgan_hezar = (int) (Double.parseDouble(_ar_adad_string.substring((int) (_adad_arqam-5-1),(int) (_adad_arqam-5+3-1))));
_reshte_sadgan_milion = (int) (Double.parseDouble(_ar_adad_string.substring((int) (0),(int) (_adad_arqam-6))));
// These four tests cover each zero/nonzero combination of the thousands and units groups, so only
// one branch sets the result.
if (_reshte_sadgan_int==0 && _reshte_sadgan_hezar==0) { 
_r = _adad_heji(_reshte_sadgan_milion)+"میلیون ";
 };
if (_reshte_sadgan_int==0 && _reshte_sadgan_hezar!=0) { 
_r = _adad_heji(_reshte_sadgan_milion)+"میلیون و "+_adad_heji(_reshte_sadgan_hezar)+"هزار ";
 };
if (_reshte_sadgan_int!=0 && _reshte_sadgan_hezar==0) { 
_r = _adad_heji(_reshte_sadgan_milion)+"میلیون و "+_adad_heji(_reshte_sadgan_int);
 };
if (_reshte_sadgan_int!=0 && _reshte_sadgan_hezar!=0) { 
_r = _adad_heji(_reshte_sadgan_milion)+"میلیون و "+_adad_heji(_reshte_sadgan_hezar)+"هزار و "+_adad_heji(_reshte_sadgan_int);
 };
 };
if (_adad>=1000000000 && _adad<=999999999999L) { 
// For 1234567890 the length is 10: units are (7,10)="890", thousands (4,7)="567", millions
// (1,4)="234", and billions are what comes before, (0,1)="1".
_reshte_sadgan_int = (int) (Double.parseDouble(_ar_adad_string.substring((int) (_adad_arqam-3),_adad_arqam)));
_reshte_sadgan_hezar = (int) (Double.parseDouble(_ar_adad_string.substring((int) (_adad_arqam-5-1),(int) (_adad_arqam-5+3-1))));
_reshte_sadgan_milion = (int) (Double.parseDouble(_ar_adad_string.substring((int) (_adad_arqam-8-1),(int) (_adad_arqam-8+3-1))));
_adad_arqam = _adad_arqam-9;
int _reshte_sadgan_milyard = (int) (Double.parseDouble(_ar_adad_string.substring((int) (0),_adad_arqam)));
// The eight tests below cover every zero/nonzero combination of the three lower groups, each
// adding only the non-zero ones.
if (_reshte_sadgan_int==0 && _reshte_sadgan_hezar==0 && _reshte_sadgan_milion==0) { 
_r = _adad_heji(_reshte_sadgan_milyard)+"میلیارد";
 };
if (_reshte_sadgan_int==0 && _reshte_sadgan_hezar==0 && _reshte_sadgan_milion!=0) { 
_r = _adad_heji(_reshte_sadgan_milyard)+"میلیاردو"+_adad_heji(_reshte_sadgan_milion)+"میلیون";
 };
if (_reshte_sadgan_int==0 && _reshte_sadgan_hezar!=0 && _reshte_sadgan_milion!=0) { 
_r = _adad_heji(_reshte_sadgan_milyard)+"میلیاردو"+_adad_heji(_reshte_sadgan_milion)+"میلیونو"+_adad_heji(_reshte_sadgan_hezar)+"هزار";
 };
if (_reshte_sadgan_int!=0 && _reshte_sadgan_hezar!=0 && _reshte_sadgan_milion!=0) { 
_r = _adad_heji(_reshte_sadgan_milyard)+"میلیاردو"+_adad_heji(_reshte_sadgan_milion)+"میلیونو"+_adad_heji(_reshte_sadgan_hezar)+"هزارو"+_adad_heji(_reshte_sadgan_int);
 };
if (_reshte_sadgan_int!=0 && _reshte_sadgan_hezar==0 && _reshte_sadgan_milion==0) { 
_r = _adad_heji(_reshte_sadgan_milyard)+"میلیاردو"+_adad_heji(_reshte_sadgan_int);
 };
if (_reshte_sadgan_int==0 && _reshte_sadgan_hezar!=0 && _reshte_sadgan_milion==0) { 
_r = _adad_heji(_reshte_sadgan_milyard)+"میلیاردو"+_adad_heji(_reshte_sadgan_hezar)+"هزار";
 };
if (_reshte_sadgan_int!=0 && _reshte_sadgan_hezar==0 && _reshte_sadgan_milion!=0) { 
_r = _adad_heji(_reshte_sadgan_milyard)+"میلیاردو"+_adad_heji(_reshte_sadgan_milion)+"میلیونو"+_adad_heji(_reshte_sadgan_int);
 };
if (_reshte_sadgan_int!=0 && _reshte_sadgan_hezar!=0 && _reshte_sadgan_milion==0) { 
_r = _adad_heji(_reshte_sadgan_milyard)+"میلیاردو"+_adad_heji(_reshte_sadgan_hezar)+"هزارو"+_adad_heji(_reshte_sadgan_int);
 };
 };
if (_adad>999999999999L) { 
// Above 999,999,999,999, the end of the range handled above.
_r = "عدد وارد شده خارج از محدوده مي باشد ";
 };
return _r;
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
