/*
 * Activity whose only work on creation is showing the full_yidong layout.
 */
package com.valrivik;

import android.app.Activity;
import android.os.Bundle;

public class FullYingGao  extends Activity{
   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_yidong);
    }
}
