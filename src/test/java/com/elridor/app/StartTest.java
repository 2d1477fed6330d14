package com.elridor.app;

import com.elridor.app.activities.SplashActivity;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

public class StartTest extends AppTest {

    @Test
    public void launcherStarts() {
        assertNotNull(start(SplashActivity.class));
        settle();
    }
}
