/*
 * One Function1 class whose kind, fixed at construction, picks which one-argument function invoke
 * runs: a Boolean test, the argument returned as is, a checked cast that yields null on a type
 * mismatch, or null. The static fields share single instances for kinds 0 to 4 and 6.
 */
package app.color.adapter;

import coroutines.jobs.m0_2;
import coroutines.jobs.s_2;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.LADI;

import i4.g_2;

import functions.Function1;

import data.ScoreEntry;

import intrinsics.Intrinsics;

import lambdas.Lambda;

public final class AdFilterLambda extends Lambda implements Function1 {
    public static final AdFilterLambda invalidAdFilter = new AdFilterLambda(0);
    public static final AdFilterLambda badSizeFilter = new AdFilterLambda(1);
    public static final AdFilterLambda nullFilter = new AdFilterLambda(2);
    public static final AdFilterLambda stringIdentity = new AdFilterLambda(3);
    public static final AdFilterLambda castToNativeAd = new AdFilterLambda(4);
    public static final AdFilterLambda identity = new AdFilterLambda(6);
    /**
     * Values outside 0 to 6 make invoke return null.
     */
    public final int kind;

    public AdFilterLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                LADI adData = (NativeUnifiedADData) obj;
                // A null argument throws NullPointerException here, before isValid is read; true
                // means the ad is no longer valid.
                Intrinsics.checkNotNullParameter(adData, "it");
                return Boolean.valueOf(!adData.isValid());
            case 1:
                ScoreEntry scoreEntry = (ScoreEntry) obj;
                Intrinsics.checkNotNullParameter(scoreEntry, "it");
                // For example, score -60 gives true, score 0 with scale 1.1 gives true, and score
                // -10 with scale 1.0 gives false.
                return Boolean.valueOf(scoreEntry.score < -50.0F || scoreEntry.scale > 1.05F);
            case 2:
                return Boolean.valueOf(obj == null);
            case 3:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "line");
                return str;
            case 4:
                g_2 element = (g_2) obj;
                // An element of another type yields null instead of a ClassCastException; case 5
                // does the same for m0_2.
                if (element instanceof s_2) {
                    result = (s_2) element;
                } else {
                    result = null;
                }
                return result;
            case 5:
                g_2 entry = (g_2) obj;
                if (entry instanceof m0_2) {
                    result = (m0_2) entry;
                } else {
                    result = null;
                }
                return result;
            case 6:
                return obj;
            default:
                return null;
        }
    }
}
