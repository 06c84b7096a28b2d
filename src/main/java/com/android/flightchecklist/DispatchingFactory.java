/*
 * Implements several single-method callback interfaces, with the final kind set at construction
 * picking which static call each method forwards to. One instance therefore stands in for one
 * specific callback. The same kind means different things per interface: kind 7 yields
 * FirebaseMessagingRegistrar.a from l but com.applovin.exoplayer2.e.a.a_2.e() from
 * createExtractors. Each method lists the kinds it handles and sends every other value to its
 * default branch. onAdFinished does nothing, and invoke and release ignore kind.
 */
package com.android.flightchecklist;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.h4_2;

import com.applovin.exoplayer2.e.i.ac;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchingFactory implements AdFinishedListener,
        com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.e.l_2,
        com.applovin.exoplayer2.g.e.g_2.a_2, g6.f_2 {
    /**
     * Fixed for the life of the instance, so each method takes the same branch on every call.
     */
    public final int kind;

    public DispatchingFactory(int kind1) {
        kind = kind1;
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Every branch, default included, makes the same call with this factory, the uri and the
        // map. The result can differ by kind only through this object.
        switch (this.kind) {
            case 7:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 8:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 9:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 10:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 11:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 13:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 14:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 15:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 16:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 17:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 18:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 19:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 20:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 21:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            default:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }

    @Override
    public Object l(h4_2 moduleRegistrar) {
        // Supplies a component for the registrar passed in. Kinds 0 to 2 return one of three
        // ScheduledExecutorService values held by ExecutorsRegistrar, and kind 3 returns a shared
        // static instance. Kinds 4 to 7 defer to the named registrar class, and any other kind
        // builds a z7.b_2.
        switch (this.kind) {
            case 0:
                // The value from get() is cast, so anything other than a ScheduledExecutorService
                // here throws ClassCastException.
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ExecutorsRegistrar.a.get();
                return scheduledExecutorService;
            case 1:
                // Kind 1 reads field c and kind 2 reads field b, not in letter order.
                ScheduledExecutorService scheduledExecutorService1 = (ScheduledExecutorService) ExecutorsRegistrar.c.get();
                return scheduledExecutorService1;
            case 2:
                ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) ExecutorsRegistrar.b.get();
                return scheduledExecutorService2;
            case 3:
                g6.p_2 lazyExecutor = ExecutorsRegistrar.a;
                return h6.j_2.INSTANCE;
            case 4:
                return DatabaseRegistrar.a(moduleRegistrar);
            case 5:
                return TransportRegistrar.a(moduleRegistrar);
            case 6:
                return FirebaseInstallationsRegistrar.a(moduleRegistrar);
            case 7:
                return FirebaseMessagingRegistrar.a(moduleRegistrar);
            default:
                // Collects the set the registrar returns for z7.a_2 and pairs it with one shared
                // z7.c_2.
                Set transportFactory = moduleRegistrar.i(z7.a_2.class);
                z7.c_2 instance = z7.c_2.e_3;
                // Creates the z7.c_2 only when the static e_3 is null. It checks again under the
                // class lock so two threads entering together do not each store a new one.
                if(instance == null){
                    synchronized (z7.c_2.class){
                        instance = z7.c_2.e_3;
                        if(instance == null){
                            instance = new z7.c_2(0);
                            z7.c_2.e_3 = instance;
                        }
                    }
                }
                return new z7.b_2(transportFactory, instance);
        }

    }

    /**
     * Does nothing, so finishing an ad triggers no follow-up through this object.
     */
    @Override
    public void onAdFinished() {
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 3:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).b();
                return;
            case 4:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).c();
                return;
            default:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).a();
                return;
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.kind) {
            case 7:
                return com.applovin.exoplayer2.e.a.a_2.e();
            case 8:
                return com.applovin.exoplayer2.e.b.b_2.d();
            case 9:
                return com.applovin.exoplayer2.e.c.b_2.e();
            case 10:
                return com.applovin.exoplayer2.e.e.d_2.i();
            case 11:
                return com.applovin.exoplayer2.e.f.d_2.e();
            case 13:
                return com.applovin.exoplayer2.e.g.e_2.e();
            case 14:
                return com.applovin.exoplayer2.e.g.g_2.g();
            case 15:
                return com.applovin.exoplayer2.e.h.c_2.b();
            case 16:
                return com.applovin.exoplayer2.e.i.a_2.b();
            case 17:
                return ac.e();
            case 18:
                return com.applovin.exoplayer2.e.i.c_2.b();
            case 19:
                return com.applovin.exoplayer2.e.i.e_2.b();
            case 20:
                return com.applovin.exoplayer2.e.i.w_2.b();
            case 21:
                return com.applovin.exoplayer2.e.j.a_2.d();
            default:
                return com.applovin.exoplayer2.e.b0_2.b();
        }
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        switch (this.kind) {
            case 12:
                return com.applovin.exoplayer2.e.f.d_2.f(i, i2, i3, i4, i5);
            default:
                return com.applovin.exoplayer2.g.e.g_2.c(i, i2, i3, i4, i5);
        }
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 2:
                return com.applovin.exoplayer2.b.d_2.b(bundle);
            case 24:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
            case 25:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            case 26:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            case 27:
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
            case 28:
                return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
            default:
                return com.applovin.exoplayer2.j.i_2.b(bundle);
        }
    }

    @Override
    public void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) obj, flags);
    }

    @Override
    public void release() {
        com.applovin.exoplayer2.d.c0_2.a();
    }
}
