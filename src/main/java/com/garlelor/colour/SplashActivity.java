package com.garlelor.colour;

import app.ui.splash.SplashActivityBase;

/**
 * The launcher: consent dialog on first run, then the splash ad and MainActivity
 * (SplashActivityBase holds the logic).
 */
public final class SplashActivity extends SplashActivityBase {
}
