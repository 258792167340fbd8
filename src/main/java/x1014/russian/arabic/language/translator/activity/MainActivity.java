/*
 * Launcher screen whose two buttons each open LanguageActivity for a result and then show the
 * chosen language on the button that asked. Each click starts the picker with a "lang" extra of
 * "from" or "to" plus a request code. onActivityResult uses that code to choose the button and
 * writes the returned "selectedLang" extra as its text.
 */
package x1014.russian.arabic.language.translator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import x1014.russian.arabic.language.translator.InterstitialAdManager;
import x1014.russian.arabic.language.translator.R;

public class MainActivity extends AppCompatActivity {
    private Button fromButton;
    private Button toButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Builds an interstitial ad manager from this activity and the ad unit id in resources; no
        // reference to it is kept.
        new InterstitialAdManager(this, getString(R.string.interstitial_ad_unit_id));
        fromButton = findViewById(R.id.btnFrom);
        toButton = findViewById(R.id.btnTo);
        // The request code tells which button the picked language is for: 0 From, 1 To
        fromButton.setOnClickListener(view -> pickLanguage("from", 0));
        toButton.setOnClickListener(view -> pickLanguage("to", 1));
    }

    private void pickLanguage(String lang, int requestCode) {
        startActivityForResult(new Intent(this, LanguageActivity.class).putExtra("lang", lang), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return, or one without data, leaves both labels as they were.
        if (resultCode == RESULT_OK && data != null) {
            (requestCode == 0 ? fromButton : toButton).setText(data.getStringExtra("selectedLang"));
        }
    }
}
