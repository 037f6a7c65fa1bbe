/*
 * Checks that objects come through an Android parcel intact under Robolectric. One test writes a y
 * with its own writeToParcel and reads it back through y.CREATOR. The other two build a parcel
 * field by field with SafeParcelWriter, then read it with v into a u and compare each field.
 */
package com.google.android.gms.internal.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest
{

    private static u read(Parcel parcel)
    {
        // Writing leaves the position at the end, so it is reset before reading. The check after
        // reading fails if any written bytes were left unread.
        parcel.setDataPosition(0);
        u result = (u) new v().createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        return result;
    }

    @Test
    public void yComesBackThroughItsCreator()
    {
        y original = new y("app", "origin", new ft(), 5L, true, "name", new aq(), 9L, new aq(), 11L, null);
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        // Same rewind as in read, because writeToParcel leaves the position past the data.
        parcel.setDataPosition(0);
        y copy = y.CREATOR.createFromParcel(parcel);
        assertEquals("app", copy.a);
        assertEquals("origin", copy.b);
        assertNotNull(copy.c);
        assertEquals(5L, copy.d);
        assertTrue(copy.e);
        assertEquals("name", copy.f);
        assertNotNull(copy.g);
        assertEquals(9L, copy.h);
        assertNotNull(copy.i);
        assertEquals(11L, copy.j);
        assertNull(copy.k);
    }

    @Test
    public void vReadsEveryFieldOfU()
    {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Written out of id order: v matches fields by id.
        SafeParcelWriter.writeBoolean(parcel, 18, true);
        // Each string field holds 's' plus its id, so id 8 reads back as 's8' in the joined line
        // below.
        for (int id : new int[]{2, 3, 4, 5, 8, 12})
        {
            SafeParcelWriter.writeString(parcel, id, "s" + id, false);
        }
        for (int id : new int[]{6, 7, 11, 13, 14})
        {
            // Each long holds 100 plus its id, so id 6 gives 106 and id 14 gives 114.
            SafeParcelWriter.writeLong(parcel, id, 100L + id);
        }
        SafeParcelWriter.writeBoolean(parcel, 9, false);
        SafeParcelWriter.writeBoolean(parcel, 10, true);
        SafeParcelWriter.writeInt(parcel, 15, 15);
        SafeParcelWriter.writeBoolean(parcel, 16, false);
        SafeParcelWriter.writeBoolean(parcel, 17, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);

        u result = read(parcel);
        assertEquals("s2 s3 s4 s5 s8 s12", String.join(" ", result.a, result.b, result.c, result.d, result.g, result.k));
        assertEquals("106 107 111 113 114", result.e + " " + result.f + " " + result.j + " " + result.l + " " + result.m);
        assertEquals(15, result.n);
        assertEquals("false true false false true", result.h + " " + result.i + " " + result.o + " " + result.p + " " + result.q);
    }

    @Test
    public void vSkipsUnknownFieldsAndKeepsDefaultsForAbsentOnes()
    {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Id 99 matches no field of u. The test expects that entry to be skipped and the string
        // with id 3 to be read anyway.
        SafeParcelWriter.writeString(parcel, 99, "unknown", false);
        SafeParcelWriter.writeString(parcel, 3, "kept", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);

        u result = read(parcel);
        assertEquals("kept", result.b);
        assertNull(result.a);
        // The test expects fields that were never written to keep these values: null, zero,
        // Integer.MIN_VALUE for j, false for i, and true for h, o and p.
        assertEquals(0L, result.e);
        assertEquals(Integer.MIN_VALUE, result.j);
        assertEquals(0, result.n);
        assertFalse(result.i);
        assertTrue(result.h && result.o && result.p);
    }

}
