/*
 * Shows the about screen and turns the underlined recommend text into a share action. Tapping it
 * sends a plain-text recommendation through the system chooser, where the user picks the app that
 * delivers it.
 */
package net.tornelor.children.heightweight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

public class AboutActivity extends Activity {
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about1);
        
        TextView	recommendTextV = (TextView) findViewById(R.id.textRecommend);
        // The resource string is wrapped in u tags and parsed by Html.fromHtml, so the text
        // appears underlined like a link.
        recommendTextV.setText(Html.fromHtml("<u>"+this.getResources().getString(R.string.recommend)+"</u>"));
        recommendTextV.setOnClickListener(new TextView.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent  it = new Intent(Intent.ACTION_SEND);  
				 it.putExtra(Intent.EXTRA_TEXT,AboutActivity.this.getResources().getString(R.string.recommend_msg));  
				 it.setType("text/plain");  
				 startActivity(Intent.createChooser(it,AboutActivity.this.getResources().getString(R.string.select_send_option)));
			}
        });
	}

}
