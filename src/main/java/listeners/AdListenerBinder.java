package listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.torbetro.nativeads.TemplateView;

/**
 * Hides the exit dialog's ad template when the native ad fails to load.
 */
public final class AdListenerBinder extends AdListener {
    public final TemplateView template;

    public AdListenerBinder(TemplateView template) {
        this.template = template;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        template.setVisibility(View.GONE);
    }
}
