package com.yourname.combomod;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ComboModTest {
    // Runs the stand-in client on the input; each action bar line comes back as "combo record".
    private static List<String> play(String input) throws Exception {
        Process p = new ProcessBuilder("java", "-Dfile.encoding=UTF-8", "-cp", "target/classes",
                "net.minecraft.client.main.Main").redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Closing standard input ends the client's read loop, so the child exits and waitFor can
        // return.
        try (OutputStream in = p.getOutputStream()) {
            in.write(input.getBytes(UTF_8));
        }
        List<String> bar = new ArrayList<>();
        // All output is read before waitFor, so a full output pipe cannot stall the child while
        // this side waits.
        for (String line : new String(p.getInputStream().readAllBytes(), UTF_8).split("\n"))
            if (line.startsWith("actionbar: ")) bar.add(line.replaceAll(".*§6(\\d+)x.*§c(\\d+)", "$1 $2"));
        assertEquals(0, p.waitFor());
        return bar;
    }

    @Test
    public void chargedHitsOnOneTargetCount() throws Exception {
        assertEquals(List.of("1 1", "2 2", "3 3", "1 3"), play("attack 1 1 0\nattack 1 0.9 0\nattack 1 0.8 0\n"
                + "attack 1 0.7 1\nattack 1 0.6 1\nattack 2 1 0\n"));
    }

    @Test
    public void tickEndsComboOnDeathUnloadAndTimeout() throws Exception {
        assertEquals(List.of("1 1", "2 2", "1 2", "1 2", "1 2", "2 2", "1 2"), play("attack 1 1 0\ntick\n"
                + "attack 1 1 0\nkill 1\ntick\nattack 1 1 0\nattack 2 1 0\nunload 2\ntick\nattack 2 1 0\n"
                + "attack 2 1 0\nwait 900\ntick\nattack 2 1 0\n"));
    }
}
