package app.ads;

import k3.q_2;

public final class VideoEndListenerPrimary extends q_2.a_2 {
    /**
     * Empty override, so this listener takes no action when invoked.
     */
    @Override
    public final void a() {

    }
}
