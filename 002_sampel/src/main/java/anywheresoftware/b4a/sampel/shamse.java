package anywheresoftware.b4a.sampel;

import anywheresoftware.b4a.BA;

@BA.ShortName("shamse")

public class shamse {

public static String taghvem(int rooz , int mah , int sal )
{
     // Counts the days of the Gregorian calendar; for example 1, 1, 2000 gives 10957 (since 1 January 1970).
     double total=java.time.LocalDate.of(sal, mah, 1).toEpochDay();
     double tmp=rooz-1;
     total=total+tmp;
 total=total+492268;
 long jalali_sal=Math.round(total);
  // 503225 days since 1 Farvardin of year 1 give year 1378 (33-year leap cycle) and 286 days into it, so month 10, day 11 (days run from 1).
  jalali_sal=1+Math.floorDiv(33*jalali_sal+3, 12053);
  double jalali_day_dec= total-(365*(jalali_sal-1)+Math.floorDiv(8*jalali_sal+21, 33));
 double jalali_month_dec=jalali_day_dec<186 ? jalali_day_dec/31 : (jalali_day_dec-6)/30;
 jalali_month_dec=jalali_month_dec+1;
 
 int jalali_month=(int) jalali_month_dec;
   int jalali_day=((int) (jalali_day_dec<186 ? jalali_day_dec % 31 : (jalali_day_dec-186) % 30)) + 1;
 String jl=jalali_sal+"";

    
 String jm=jalali_month+"";
 
    
 String jd=jalali_day+"";

 String str=jl+"/"+jm+"/"+jd;
 return str;
}
}
