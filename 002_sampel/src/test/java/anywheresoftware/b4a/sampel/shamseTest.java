package anywheresoftware.b4a.sampel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class shamseTest {
    @Test
    public void daysOfTheMonthRunFromOne() {
        assertEquals("1399/1/1", shamse.taghvem(21, 3, 2020));
        assertEquals("1378/10/16", shamse.taghvem(1, 1, 2000));
    }
}
