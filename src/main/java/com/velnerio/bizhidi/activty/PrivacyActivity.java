/*
 * start opens this screen with a "type" extra. initView appends that type as a query parameter to
 * the policy address from ApiConfig, fetches the body on a background thread and parses it as JSON
 * into PolicyModel. Back on the text view's thread, a success code fills the view with privContent
 * rendered from HTML, and any other code shows the model's msg in a toast.
 */
package com.velnerio.bizhidi.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velnerio.bizhidi.base.BaseActivity;
import com.velnerio.bizhidi.entity.ApiConfig;
import com.velnerio.bizhidi.entity.PolicyModel;

import football.iiet.xiaozi.R;

import java.io.IOException;

import org.jsoup.Jsoup;

/**
 * Shows the backend's text for a type: 0 the privacy policy, 1 the user rules.
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        final TextView content = findViewById(R.id.content);
        // With no extra the type is 0; the number is appended as is, for example baseUrl +
        // getPolicy + "?type=1" for the user rules.
        final String url = ApiConfig.baseUrl + ApiConfig.getPolicy + "?type=" + getIntent().getIntExtra("type", 0);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // ignoreContentType lets Jsoup return a JSON body instead of rejecting a
                    // non-HTML response.
                    String body = Jsoup.connect(url).ignoreContentType(true).execute().body();
                    final PolicyModel model = new Gson().fromJson(body, PolicyModel.class);
                    content.post(new Runnable() {
                        @Override
                        public void run() {
                            if (model.code == PolicyModel.SUCCESSCODE) {
                                content.setText(Html.fromHtml(model.obj.privContent));
                            } else {
                                Toast.makeText(PrivacyActivity.this, model.msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (IOException e) {
                    // On a failed fetch the exception is only printed, and the text view keeps
                    // whatever it showed before.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
