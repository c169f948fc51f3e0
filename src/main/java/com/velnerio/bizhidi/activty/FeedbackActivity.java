/*
 * On a submit click, trims the typed text and refuses empty input with a short toast; any other
 * text goes into a plain-text ACTION_SEND intent that is shown through the system chooser, so the
 * user picks the app that sends it.
 */
package com.velnerio.bizhidi.activty;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velnerio.bizhidi.base.BaseActivity;

import football.iiet.xiaozi.R;

/**
 * Feedback: the typed text is handed to an app the user picks to send it.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        // The view is held in a final local so the anonymous click listener can read it at click
        // time.
        final EditText content = findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the trim, input made only of spaces or newlines counts as empty and
                // never leaves the screen.
                String text = content.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(FeedbackActivity.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(send, "意见反馈"));
            }
        });
    }
}
