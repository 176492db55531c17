package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): the error screen opened after
 * a crash. It shows the stack trace, and restarts or closes the app when asked.
 */
public class DefaultErrorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView details = new TextView(this);
        details.setText(getIntent().getStringExtra(CustomActivityOnCrash.EXTRA_STACK_TRACE));
        Button restart = new Button(this);
        restart.setText("重新启动");
        restart.setOnClickListener(v -> CustomActivityOnCrash.restartApplication(this));
        Button close = new Button(this);
        close.setText("关闭");
        close.setOnClickListener(v -> CustomActivityOnCrash.closeApplication(this));
        root.addView(restart);
        root.addView(close);
        root.addView(details);
        setContentView(root);
    }
}
