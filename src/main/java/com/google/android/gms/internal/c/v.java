/*
 * Rebuilds a u from a safe-parcel stream. It reads the object header to find where the object
 * ends, then reads field headers one at a time, storing each value by its field id (2 to 18) in a
 * local. It finally passes all seventeen locals to u's constructor in id order. Ids not in the
 * switch are skipped, so a stream that carries extra fields still parses. newArray supplies typed
 * arrays for the Parcelable.Creator contract.
 */
package com.google.android.gms.internal.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class v implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // end is the parcel position just past this object; the loop stops there, so data after
        // the object is left for the caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean booleanField10 = false;
        int intField15 = 0;
        boolean booleanField18 = false;
        // These three booleans start true and field 11 starts at Integer.MIN_VALUE. An id missing
        // from the parcel keeps that default in u rather than false or zero.
        boolean booleanField9 = true;
        boolean booleanField16 = true;
        boolean booleanField17 = true;
        long longField6 = 0L;
        long longField7 = 0L;
        long longField13 = 0L;
        long longField14 = 0L;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField8 = null;
        String stringField12 = null;
        long longField11 = Integer.MIN_VALUE;
        // Read each field by its id until the end of the object is reached
        while (parcel.dataPosition() < end)
        {
            int header = SafeParcelReader.readHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header))
            {
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    longField6 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    longField7 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    booleanField9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    booleanField10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    longField11 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    stringField12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    longField13 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    longField14 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    intField15 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    booleanField16 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 17:
                    booleanField17 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    booleanField18 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids, including 1 and any above 18, are skipped without being stored,
                    // so the loop moves on to the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end, so a field that ran past the object's length
        // throws here instead of yielding a half-read object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Strings absent from the parcel arrive as null, and absent longs and the int arrive as 0,
        // apart from the defaults noted above.
        return new u(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, booleanField9, booleanField10, longField11, stringField12, longField13, longField14, intField15, booleanField16, booleanField17, booleanField18);
    }

    @Override
    public final Object[] newArray(int size)
    {
        // Only the array is created; its slots stay null until they are filled.
        return new u[size];
    }

}
