/*
 * Empty AppCompatActivity base that activities can extend as a common parent.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {}
