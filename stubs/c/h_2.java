package c;

import android.app.Activity;

import androidx.fragment.app.FragmentController;

/** Stand-in for androidx.appcompat.app.AppCompatActivity (shrunk c.h_2): an Activity; p() is getDelegate(), v.a.t the fragment manager. */
public class h_2 extends Activity {
    public final FragmentController v = new FragmentController(this);

    public v p() {
        return new v(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        v.a.t.dispatchResume();
    }

    @Override
    protected void onPause() {
        v.a.t.dispatchPause();
        super.onPause();
    }
}
