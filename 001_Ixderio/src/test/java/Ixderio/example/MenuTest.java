package Ixderio.example;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest extends AppTest {
    @Test
    public void loginShowsTheMembersAccounts() {
        act_mnue1 m = login();
        assertTrue(m._list_hsb.getSize() > 0);
    }
}
