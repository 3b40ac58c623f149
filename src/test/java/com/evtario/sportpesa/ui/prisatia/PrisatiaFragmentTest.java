package com.evtario.sportpesa.ui.prisatia;

import static org.junit.Assert.assertTrue;

import com.evtario.sportpesa.ui.jalvedor.Punter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** J19: the jackpot tab shows the stand-in's jackpot (prize, price) and its games to pick. */
@RunWith(RobolectricTestRunner.class)
public class PrisatiaFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void showsTheJackpotAndItsGames() throws Exception {
        Punter punter = new Punter("254700000019", 1000);
        punter.tap("Prisatia");

        assertTrue(punter.sees("KARIOBANGI SHARKS"));
        assertTrue(punter.host.texts().contains("NAIROBI CITY STARS"));
        assertTrue(punter.host.texts().contains("KES 100,000,000"));
        assertTrue(punter.host.texts().contains("KES 99"));
        assertTrue(punter.host.texts().contains("HOME\n2.05"));
    }
}
