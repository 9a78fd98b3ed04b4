/*
 * Builds a GET_CONTENT picker intent from a map holding the MIME type and a multi-select flag, and
 * returns the result Intent as delivered.
 */
package com.zalrator.manhua.comic.utils.help;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.Map;

public class ResultContract extends ActivityResultContract<Map<String, Object>, Intent> {
    @Override
    public Intent createIntent(Context context, Map<String, Object> input) {
        // The value is cast and unboxed, so the map must hold a Boolean under this key; a missing
        // entry throws NullPointerException.
        boolean multi = (boolean) input.get("多选");
        String acceptType= (String) input.get("acceptType");
        Intent intent = new Intent();
        intent.setType(acceptType);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi);
        return intent;
    }

    @Override
    public Intent parseResult(int resultCode, Intent intent) {

        return intent;
    }
}
