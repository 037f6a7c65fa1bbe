// Stand-in for the Play services parcelable that v rebuilds: holds the seventeen values v reads,
// in the order of v's fields 2 to 18.
package com.google.android.gms.internal.c;

public final class u
{

    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final long e;
    public final long f;
    public final String g;
    public final boolean h;
    public final boolean i;
    public final long j;
    public final String k;
    public final long l;
    public final long m;
    public final int n;
    public final boolean o;
    public final boolean p;
    public final boolean q;

    u(String a, String b, String c, String d, long e, long f, String g, boolean h, boolean i, long j, String k, long l, long m, int n, boolean o, boolean p, boolean q)
    {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

}
