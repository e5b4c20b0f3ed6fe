package listeners;

import android.view.View;

import com.torbetro.nativeads.TemplateView;

/**
 * Hides the exit dialog's ad template when the native ad fails to load.
 */
public final class AdListenerBinder extends h3.c_2 {
    public final TemplateView template;

    public AdListenerBinder(TemplateView template) {
        this.template = template;
    }

    @Override
    public final void c(h3.i_2 error) {
        template.setVisibility(View.GONE);
    }
}
