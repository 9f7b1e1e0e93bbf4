/*
 * Activity that shows one quote passed in by Intent: its text in a TextView, its image fetched by
 * Picasso from the passed URL, and a banner ad. A button copies the quote text to the clipboard as
 * plain text.
 */
package shri.complete.fitness.gymtrainingapp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

public class MainQuotesCopyPage extends AppCompatActivity{
    /**
     * Both come from the extras "quotetext" and "imageurl"; either is null when the starting
     * Intent left it out.
     */
    String quotestext,quotesimageurl;
    TextView quotesText;
    ImageView quotesImage;
    ImageButton copytext;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_quotes_copy_page);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads independently of the quote content below.
        mAdView.loadAd(adRequest);
        Intent i=getIntent();
        quotestext=i.getStringExtra("quotetext");
        quotesimageurl=i.getStringExtra("imageurl");
        quotesText=findViewById(R.id.quotesText);
        quotesImage=findViewById(R.id.quotesImage);
        copytext=findViewById(R.id.copycontent);
        quotesText.setText(quotestext);
        // Picasso loads the image asynchronously into quotesImage.
        Picasso.get().load(quotesimageurl).into(quotesImage);
        copytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager=(ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // "label" is only the clip's description; the copied content is quotestext as
                // received from the Intent.
                ClipData clipData=ClipData.newPlainText("label",quotestext);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(MainQuotesCopyPage.this, "Text Copyed...!", Toast.LENGTH_LONG).show();

            }
        });
    }

}
