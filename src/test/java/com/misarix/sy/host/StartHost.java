package com.misarix.sy.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start (see the README): runs the app on the Robolectric phone and reads a person's commands,
 * one a line, from the file named by -Dcommands, or from standard input.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    @Test
    public void start() throws Exception {
        String file = System.getProperty("commands", "-");
        InputStream in = "-".equals(file) ? System.in : new FileInputStream(file);
        Phone phone = new Phone(System.out).start();
        phone.print();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                if (!phone.run(line)) {
                    System.out.println("(commands: see the README: click, long, text, item, wheel, pick, back, open, answer, message, push, notification, shot)");
                }
            } catch (RuntimeException e) {
                System.out.println("(" + e + ")");
            }
            phone.print();
        }
    }
}
