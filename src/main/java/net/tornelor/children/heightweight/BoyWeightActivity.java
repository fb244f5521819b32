/*
 * Fills tab 1 with the boys' weight reference data. super.onCreate must run first because it
 * creates the title views. The column titles are then set, and the minus-2SD, middle and plus-2SD
 * arrays are handed to addItemList to build the rows.
 */
package net.tornelor.children.heightweight;

import android.os.Bundle;

public class BoyWeightActivity extends DataActivity {
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		setTabId(1);

		ageTitleV.setText(R.string.boy_age_title);
	    mineTitleV.setText(R.string.my_weight_title);

        String[] low_strings = getResources().getStringArray(R.array.boy_weight_minus2SD_strings); 
    	String[] middle_strings = getResources().getStringArray(R.array.boy_weight_middle_strings); 
    	String[] high_strings = getResources().getStringArray(R.array.boy_weight_plus2SD_strings); 
    	addItemList(low_strings, middle_strings, high_strings);
    }
}
