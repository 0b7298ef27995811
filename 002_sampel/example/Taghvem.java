// Example of the 002_sampel library: prints the Persian date of a Gregorian day, month and year.
import anywheresoftware.b4a.sampel.shamse;

public class Taghvem {
    public static void main(String[] args) {
        int day = args.length > 0 ? Integer.parseInt(args[0]) : 20;
        int month = args.length > 1 ? Integer.parseInt(args[1]) : 3;
        int year = args.length > 2 ? Integer.parseInt(args[2]) : 2020;
        System.out.println(shamse.taghvem(day, month, year));
    }
}
