/*
 * JUnit tests that run the mod in the stub game. play feeds a script of hold, sneak, use and
 * scroll lines to Main as standard input and returns everything it printed, including a server
 * status line after each input line. System.in and System.out are swapped on each call and not
 * restored.
 */
package com.norrirel.timestopmod;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;

import org.junit.Test;

import com.norrirel.timestopmod.item.TimeClockItem;

import net.minecraft.client.main.Main;
import net.minecraftforge.registries.ForgeRegistries;

// Each test leaves the clock in FREEZE mode, time running, speed off, multiplier 1.0.
public class TimeStopModTest {
    /**
     * Status line for an unfrozen server at the default 20.0 tick rate and randomTickSpeed 3.
     */
    private static final String NORMAL = "server: frozen=false tick rate=20.0 randomTickSpeed=3\n";

    private static String play(String lines) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes(UTF_8)));
        System.setOut(new PrintStream(printed, true, UTF_8));
        Main.main(new String[0]);
        return printed.toString(UTF_8);
    }

    @Test
    public void loadRegistersTheClock() throws Exception {
        play("");
        assertTrue(ForgeRegistries.ITEMS.get("timestopmod:time_clock") instanceof TimeClockItem);
    }

    @Test
    public void useFreezesThenUnfreezes() throws Exception {
        assertTrue(play("hold main\nuse\nuse").endsWith("GLASS_BREAK volume 0.8 pitch 1.3\n" + NORMAL.replace("false", "true")
                + "[sound] FIRE_EXTINGUISH volume 0.8 pitch 1.3\n" + NORMAL));
    }

    @Test
    public void crouchUseOnlySwitchesMode() throws Exception {
        assertEquals("[chat] §eMode switched to: §bSPEED\n[chat] §eMode switched to: §bFREEZE\n",
                play("hold off\nsneak on\nuse\nuse").replace(NORMAL, ""));
    }

    @Test
    public void speedUsesMultiplierScrolledInSpeedModeThenResets() throws Exception {
        // One crouched upward scroll in SPEED mode must make the next use give 30.0 and 4, up from
        // NORMAL's 20.0 and 3, and the use after that must reset them.
        assertTrue(play("hold main\nsneak on\nscroll 1\nuse\nscroll 1\nsneak off\nuse\nuse\nsneak on\nscroll -1\nuse")
                .contains("rate=30.0 randomTickSpeed=4\n[chat] §aSpeed reset to normal.\n" + NORMAL));
    }

    @Test
    public void onlyCrouchScrollWithClockIsTakenAndStepsWithinQuarterAndTen() throws Exception {
        String out = play("hold main\nsneak on\nuse\nscroll 1\nsneak off\nscroll 1\nsneak on\nscroll 0\nhold none\nscroll 1\nhold off\n"
                + "scroll -1\n".repeat(4) + "scroll 1\n".repeat(21) + "scroll -1\n".repeat(18) + "use");
        // With only the scroll verdicts kept, the first five must be: crouched with the clock
        // cancelled, uncrouched passed, zero delta passed, empty hands passed, off-hand clock
        // cancelled.
        assertTrue(out.replaceAll("(?m)^(?!scroll).*\n", "")
                .startsWith("scroll cancelled\nscroll passed on\nscroll passed on\nscroll passed on\nscroll cancelled\n"));
        // split drops trailing empty pieces, so pieces minus one counts the matches only because
        // the output ends with a status line.
        assertEquals(2, out.split("x0.25\n").length - 1);
        assertEquals(2, out.split("x10.0\n\\[sound] EXPERIENCE_ORB_PICKUP volume 0.9 pitch 2.0\n").length - 1);
    }

    @Test
    public void scrollWhileSpeedIsOnAppliesAtOnce() throws Exception {
        // The status right after the cancelled scroll must already read 30.0, so with speed on a
        // scroll applies without another use.
        assertTrue(play("hold main\nsneak on\nuse\nsneak off\nuse\nsneak on\nscroll 1\nsneak off\nuse\nsneak on\nscroll -1\nuse")
                .contains("cancelled\nserver: frozen=false tick rate=30.0"));
    }
}
