package anywheresoftware.b4a.sampel;

import anywheresoftware.b4a.BA;

@BA.ShortName("shamse")

public class shamse {

public static String taghvem(int rooz , int mah , int sal )
{
     // Counts the days of the Gregorian calendar; for example 1, 1, 2000 gives 10957 (since 1 January 1970).
     double total=java.time.LocalDate.of(sal, mah, 1).toEpochDay();
     total=total+rooz-1;
 total=total+492268;
  // 503225 days since 1 Farvardin of year 1 give year 1378 (33-year leap cycle) and 286 days into it, so month 10, day 11 (days run from 1).
 long jalali_sal=1+Math.floorDiv(33*Math.round(total)+3, 12053);
  double jalali_day_of_year= total-(365*(jalali_sal-1)+Math.floorDiv(8*jalali_sal+21, 33));
 int jalali_month=(int) (jalali_day_of_year<186 ? jalali_day_of_year/31 : (jalali_day_of_year-6)/30) + 1;
   int jalali_day=((int) (jalali_day_of_year<186 ? jalali_day_of_year % 31 : (jalali_day_of_year-186) % 30)) + 1;
 return jalali_sal+"/"+jalali_month+"/"+jalali_day;
}
}
