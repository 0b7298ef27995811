/*
 * Checks shamse.taghvem against known Gregorian-to-Persian dates: it takes day, month and year,
 * and its answer is year/month/day text without leading zeros.
 */
package anywheresoftware.b4a.sampel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class shamseTest {
    @Test
    public void daysOfTheMonthRunFromOne() {
        assertEquals("1399/1/1", shamse.taghvem(20, 3, 2020));
        assertEquals("1378/10/11", shamse.taghvem(1, 1, 2000));
    }

    @Test
    public void monthsAndYearsHaveTheirRealLengths() {
        // 31 January and 1 February 2020 fall on consecutive days of one Persian month, so the day
        // count must carry across the Gregorian month's end.
        assertEquals("1398/11/11", shamse.taghvem(31, 1, 2020));
        assertEquals("1398/11/12", shamse.taghvem(1, 2, 2020));
        // Esfand ends on its 29th, or on its 30th in a leap year
        assertEquals("1398/12/29", shamse.taghvem(19, 3, 2020));
        assertEquals("1403/12/30", shamse.taghvem(20, 3, 2025));
        assertEquals("1404/1/1", shamse.taghvem(21, 3, 2025));
    }
}
