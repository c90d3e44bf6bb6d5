/*
 * Shows the about-app screen: it wires the back arrow, applies asset fonts to the text views and
 * opens the terms and privacy pages in WebViewActivity, passing each page address as the "url"
 * extra.
 */
package ro.privavel.digi24.moduleActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import ro.privavel.digi24.R;

public class DespreAplicatieActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_despre_aplicatie);
        // The back arrow behaves like the system back action.
        ImageView magicImg=findViewById(R.id.back_button);
        magicImg.setOnClickListener(v -> onBackPressed());
        TextView titlu = (TextView)findViewById(R.id.text_titlu);
        TextView textcopyholaplicatie=(TextView)findViewById(R.id.text_copyright_aplicatie);
        TextView textcopyholcontinut=(TextView)findViewById(R.id.text_copyright_continut);
        TextView textversiune=(TextView)findViewById(R.id.text_versiune);
        TextView textTermene=(TextView)findViewById(R.id.text_termene_conditii);
        TextView textConfidentialitate=(TextView)findViewById(R.id.text_politica_confidentialitate);
        TextView textFolosimTehnologii = (TextView)findViewById(R.id.text_folosim_tehnologii);

        // Regular face for the body texts; createFromAsset throws if the font file is missing
        // under assets.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/zillaslab_regular.otf");
        textcopyholaplicatie.setTypeface(typeface);
        textcopyholcontinut.setTypeface(typeface);
        textversiune.setTypeface(typeface);
        textTermene.setTypeface(typeface);
        textConfidentialitate.setTypeface(typeface);
        textFolosimTehnologii.setTypeface(typeface);

        // The same variable is reused for the bold face, which only the title gets.
        typeface = Typeface.createFromAsset(getAssets(), "font/zillaslab_bold.otf");
        titlu.setTypeface(typeface);
        textTermene.setOnClickListener(view -> {
            Intent intent = new Intent(DespreAplicatieActivity.this, WebViewActivity.class);
            intent.putExtra("url","https://m.news-app.example/termene-si-conditii-app");
            // The two links use different request codes, and this activity has no
            // onActivityResult, so nothing here reads either result.
            startActivityForResult(intent,0x00004e22);
        });
        textConfidentialitate.setOnClickListener(view -> {
            Intent intent = new Intent(DespreAplicatieActivity.this, WebViewActivity.class);
            intent.putExtra("url","https://m.news-app.example/confidentialitate-app");
            startActivityForResult(intent,0x00004e21);
        });
        // The version is a literal appended to the resource label, so it changes only when this
        // line is edited.
        textversiune.setText(getResources().getString(R.string.versiunea)+" 1.3.4 (25)");

    }
}
