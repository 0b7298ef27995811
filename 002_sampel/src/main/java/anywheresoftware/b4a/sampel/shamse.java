package anywheresoftware.b4a.sampel;

import anywheresoftware.b4a.BA;

@BA.ShortName("shamse")

public class shamse {

public static String taghvem(int rooz , int mah , int sal )
{
     // Counts days as 365 per year and 30 per month; for example 1, 1, 2000 gives 730001.
     double total=sal*365;
     double tmp=mah-1;
     tmp=tmp*30;
     total=total+tmp;
     total=total+ rooz;
 total=total-226746;
 long jalali_sal=Math.round(total);
  // 503255 days gives year 1378 and remainder 285, so month 10, day 16 (days run from 1).
  jalali_sal=jalali_sal/365;
  double jalali_day_dec= total-(jalali_sal*365);
 double jalali_month_dec=jalali_day_dec/30;
 jalali_month_dec=jalali_month_dec+1;
 
 int jalali_month=(int) jalali_month_dec;
   int jalali_day=((int) jalali_day_dec) % 30 + 1;
 String jl=jalali_sal+"";

    
 String jm=jalali_month+"";
 
    
 String jd=jalali_day+"";

 String str=jl+"/"+jm+"/"+jd;
 return str;
}
}
