// Stand-in for Fragmentation's support activity (named SupportActivity1 by the app): the base of
// the app's activities. It adds nothing the app uses to RxLifecycle's RxAppCompatActivity, which
// gives bindToLifecycle().
package me.yokeyword.fragmentation;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

public abstract class SupportActivity1 extends RxAppCompatActivity {
}
