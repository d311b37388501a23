package app.player;

import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.ui.player.MusicPlayerView;

import e5.k1_2;
import e5.l1_2;
import e5.p_2;
import e5.r_2;
import e5.x0_2;
import e5.y0;
import e5.y1_2;

import j6.s0_2;

import java.util.List;

import l7.o_2;

/**
 * Player listener for a MusicPlayerView. Only the playback state and playing-flag events do
 * anything; every other event is ignored.
 */
public final class MusicPlayerListener implements l1_2.c_2 {

    public final MusicPlayerView this$0;

    public MusicPlayerListener(MusicPlayerView musicPlayerView) {
        this.this$0 = musicPlayerView;
    }

    @Override
    // e5.l1_2.c_2
    public final void B() {
    }

    @Override
    // e5.l1_2.c_2
    public final void D(o_2 value) {
    }

    @Override
    // e5.l1_2.c_2
    public final void L(int i) {
    }

    @Override
    // e5.l1_2.c_2
    public final void M(g5.d_2 value) {
    }

    @Override
    // e5.l1_2.c_2
    public final void N(y0 value) {
    }

    @Override
    // e5.l1_2.c_2
    public final void O(p_2 value) {
    }

    @Override
    // e5.l1_2.c_2
    public final void P(r_2 value) {
    }

    @Override
    // e5.l1_2.c_2
    public final void Q(boolean flag) {
    }

    @Override
    // e5.l1_2.c_2
    public final void R(s0_2 first, g7.k_2 second) {
    }

    @Override
    // e5.l1_2.c_2
    public final void S(int i, boolean flag) {
    }

    @Override
    // e5.l1_2.c_2
    public final void T(int i) {
        // 4 is the ended playback state
        if (i == 4) {
            int i2 = MusicPlayerView.DEFAULT_VALUE;
            // Moves on with skipToNext(false) when a track ends; every other state value is
            // ignored.
            this.this$0.skipToNext(false);
        }
    }

    @Override
    // e5.l1_2.c_2
    public final void X(l1_2 player, l1_2.b_2 value) {
    }

    @Override
    // e5.l1_2.c_2
    public final void Y(boolean flag) {
    }

    @Override
    // e5.l1_2.c_2
    public final void a0(int i, boolean flag) {
    }

    @Override
    // e5.l1_2.c_2
    public final void b0(int i) {
    }

    @Override
    // e5.l1_2.c_2
    public final void c0(l1_2.a_2 value) {
    }

    @Override
    // e5.l1_2.c_2
    public final void d() {
    }

    @Override
    // e5.l1_2.c_2
    public final void f0(int i, l1_2.d_2 oldValue, l1_2.d_2 newValue) {
    }

    @Override
    // e5.l1_2.c_2
    public final void g0(y1_2 value) {
    }

    @Override
    // e5.l1_2.c_2
    public final void h0(x0_2 value, int i) {
    }

    @Override
    // e5.l1_2.c_2
    public final void i0(int i, boolean flag) {
    }

    @Override
    // e5.l1_2.c_2
    public final void j0(int i, int j) {
    }


    @Override
    // e5.l1_2.c_2
    public final void k0(r_2 value) {
    }

    @Override
    // e5.l1_2.c_2
    public final void m0(k1_2 value) {
    }

    @Override
    // e5.l1_2.c_2
    public final void n0(boolean isPlaying) {
        // The mini play button shows the pause icon while playing and the play icon otherwise, and
        // the background is swapped on every event.
        if (isPlaying) {
            MusicPlayerView musicPlayerView = this.this$0;
            Object obj = d0.a_2.a;
            musicPlayerView.getBinding().btnMiniPlay.setBackground(d0.a_2.b_2.b(musicPlayerView.getContext(), R.drawable.ic_pause));
        } else {
            MusicPlayerView musicPlayerView2 = this.this$0;
            Object obj2 = d0.a_2.a;
            musicPlayerView2.getBinding().btnMiniPlay.setBackground(d0.a_2.b_2.b(musicPlayerView2.getContext(), R.drawable.ic_play));
        }
    }

    @Override
    // e5.l1_2.c_2
    public final void p0(int i) {
    }

    @Override
    // e5.l1_2.c_2
    public final void u(y5.a_2 value) {
    }

    @Override
    // e5.l1_2.c_2
    public final void v() {
    }

    @Override
    // e5.l1_2.c_2
    public final void w() {
    }

    @Override
    // e5.l1_2.c_2
    public final void x(boolean flag) {
    }

    @Override
    // e5.l1_2.c_2
    public final void z(List list) {
    }
}
