/*
 * Maps a font name from the caller to a bundled font resource and sets it on the given TextView.
 * The name is matched by a String switch, which is exact and case-sensitive, so "kokila" misses
 * "KOKILA" and lands in the default. Several names can share one resource. Any unknown name, or a
 * lookup that returns null, falls back to the resource used for "Kruti Dev 010" and "K010". A null
 * font name throws NullPointerException in the switch.
 */
package app.billing.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/**
 * Holds only the static applyTypeface method and keeps no instance state.
 */
public final class TypefaceResolver {

    // The numeric arguments are font resource ids.
    public static void applyTypeface( String font , TextView view , Context context )
    {
        // Assigned in every branch, default included, so it is always set before the null check.
        Typeface font_marathi;
        // ResourcesCompat.getFont throws for a resource id that does not exist rather than
        // returning null, so the null check below only handles a null result.
        switch ( font )
        {
            // These three names all load the same resource.
            case "APS-DV-PriyankaRoman":
            case "APS Marathi":
            case "APS-DV-Priyanka":
                font_marathi = ResourcesCompat.getFont(context, 2131296257);
                break;
            case "DivyaBhaskar":
                font_marathi = ResourcesCompat.getFont(context, 2131296269);
                break;
            case "KBC_13":
                font_marathi = ResourcesCompat.getFont(context, 2131296283);
                break;
            // CHANAKYAREGULAR and CHANAKYA load different resources; neither is an alias of the
            // other.
            case "CHANAKYAREGULAR":
                font_marathi = ResourcesCompat.getFont(context, 2131296261);
                break;
            case "CHANAKYA":
                font_marathi = ResourcesCompat.getFont(context, 2131296260);
                break;
            case "KOKILA":
                font_marathi = ResourcesCompat.getFont(context, 2131296285);
                break;
            case "Mangal":
                font_marathi = ResourcesCompat.getFont(context, 2131296294);
                break;
            // Names may contain spaces, and the whole string must match, spaces included.
            case "Noto Serif Bengali":
                font_marathi = ResourcesCompat.getFont(context, 2131296302);
                break;
            case "PRYNKB":
                font_marathi = ResourcesCompat.getFont(context, 2131296320);
                break;
            case "PRYNKI":
                font_marathi = ResourcesCompat.getFont(context, 2131296321);
                break;
            case "PRYNKN":
                font_marathi = ResourcesCompat.getFont(context, 2131296322);
                break;
            case "PRYNKT":
                font_marathi = ResourcesCompat.getFont(context, 2131296323);
                break;
            case "Shruti":
                font_marathi = ResourcesCompat.getFont(context, 2131296342);
                break;
            case "Tahoma":
                font_marathi = ResourcesCompat.getFont(context, 2131296345);
                break;
            // Both spellings load the resource that the default and the null fallback also use.
            case "Kruti Dev 010":
            case "K010":
                font_marathi = ResourcesCompat.getFont(context, 2131296287);
                break;
            // Each Kruti Dev variant (016, 021, 050, and later 011 Regular and 040 Wide) has its
            // own resource. Only 010 has an alias.
            case "Kruti Dev 016":
                font_marathi = ResourcesCompat.getFont(context, 2131296289);
                break;
            case "Kruti Dev 021":
                font_marathi = ResourcesCompat.getFont(context, 2131296290);
                break;
            case "Kruti Dev 050":
                font_marathi = ResourcesCompat.getFont(context, 2131296286);
                break;
            // The SHREE names differ by digits and an E suffix, and each listed spelling has its
            // own resource. For example, SHREE-DEV7-0708E and SHREE-DEV7-0708 load different ones.
            case "SHREE-DEV-0714E":
                font_marathi = ResourcesCompat.getFont(context, 2131296339);
                break;
            case "Mtextra":
                font_marathi = ResourcesCompat.getFont(context, 2131296300);
                break;
            case "SHREE-DEV7-0708E":
                font_marathi = ResourcesCompat.getFont(context, 2131296332);
                break;
            case "SHREE-DEV7-0709E":
                font_marathi = ResourcesCompat.getFont(context, 2131296334);
                break;
            case "SHREE-DEV7-0707":
                font_marathi = ResourcesCompat.getFont(context, 2131296330);
                break;
            case "SHREE-DEV7-0708":
                font_marathi = ResourcesCompat.getFont(context, 2131296331);
                break;
            case "SHREE-DEV7-0709":
                font_marathi = ResourcesCompat.getFont(context, 2131296333);
                break;
            case "SHREE-DEV7-0710":
                font_marathi = ResourcesCompat.getFont(context, 2131296335);
                break;
            case "SHREE-DEV7-0711":
                font_marathi = ResourcesCompat.getFont(context, 2131296336);
                break;
            case "SHREE-DEV7-0713":
                font_marathi = ResourcesCompat.getFont(context, 2131296338);
                break;
            case "SHREE-DEV7-0715":
                font_marathi = ResourcesCompat.getFont(context, 2131296340);
                break;
            case "Kruti Dev 011 Regular":
                font_marathi = ResourcesCompat.getFont(context, 2131296288);
                break;
            case "HindVadodara":
                font_marathi = ResourcesCompat.getFont(context, 2131296276);
                break;
            case "KUNDALINORMAL":
                font_marathi = ResourcesCompat.getFont(context, 2131296292);
                break;
            // Spacing and hyphens must match: DevLys 010 uses a space and DevLys-020 a hyphen.
            case "DevLys 010":
                font_marathi = ResourcesCompat.getFont(context, 2131296267);
                break;
            case "DevLys-020":
                font_marathi = ResourcesCompat.getFont(context, 2131296268);
                break;
            case "DVME0708":
                font_marathi = ResourcesCompat.getFont(context, 2131296270);
                break;
            case "DVME0709":
                font_marathi = ResourcesCompat.getFont(context, 2131296271);
                break;
            // PRIYAANKA and PRIYAANK share one resource.
            case "PRIYAANKA":
            case "PRIYAANK":
                font_marathi = ResourcesCompat.getFont(context, 2131296313);
                break;
            case "NUDI_REGULAR":
                font_marathi = ResourcesCompat.getFont(context, 2131296303);
                break;
            case "S07380F2":
                font_marathi = ResourcesCompat.getFont(context, 2131296343);
                break;
            case "LMG ARUN A":
                font_marathi = ResourcesCompat.getFont(context, 2131296293);
                break;
            // Each single-name case like this maps to exactly one resource, with no alias.
            case "AnekGujarati":
                font_marathi = ResourcesCompat.getFont(context, 2131296256);
                break;
            case "KAP":
                font_marathi = ResourcesCompat.getFont(context, 2131296282);
                break;
            case "GOTN":
                font_marathi = ResourcesCompat.getFont(context, 2131296274);
                break;
            case "Kiran":
                font_marathi = ResourcesCompat.getFont(context, 2131296284);
                break;
            case "PRKSB":
                font_marathi = ResourcesCompat.getFont(context, 2131296314);
                break;
            case "PRKSI":
                font_marathi = ResourcesCompat.getFont(context, 2131296315);
                break;
            case "PRKSN":
                font_marathi = ResourcesCompat.getFont(context, 2131296316);
                break;
            // Only the lowercase serif matches; Serif or SERIF go to the default.
            case "serif":
                font_marathi = ResourcesCompat.getFont(context, 2131296329);
                break;
            case "PRYKROB":
                font_marathi = ResourcesCompat.getFont(context, 2131296317);
                break;
            case "PRYKROI":
                font_marathi = ResourcesCompat.getFont(context, 2131296318);
                break;
            case "PRYKRON":
                font_marathi = ResourcesCompat.getFont(context, 2131296319);
                break;
            case "TAU-Paalai":
                font_marathi = ResourcesCompat.getFont(context, 2131296347);
                break;
            // The lowercase walkman chanakya names match only as written; a capitalised spelling
            // goes to the default.
            case "walkman chanakya 901":
                font_marathi = ResourcesCompat.getFont(context, 2131296348);
                break;
            case "walkman chanakya 905":
                font_marathi = ResourcesCompat.getFont(context, 2131296351);
                break;
            case "Kruti Dev 040 Wide":
                font_marathi = ResourcesCompat.getFont(context, 2131296291);
                break;
            // Shree Lipi, with a space, is separate from the SHREE-DEV names above.
            case "Shree Lipi":
                font_marathi = ResourcesCompat.getFont(context, 2131296341);
                break;
            case "TAU-Marutham-new":
                font_marathi = ResourcesCompat.getFont(context, 2131296346);
                break;
            case "Souvenir Lt BT":
                font_marathi = ResourcesCompat.getFont(context, 2131296344);
                break;
            case "Hind Siliguri":
                font_marathi = ResourcesCompat.getFont(context, 2131296275);
                break;
            // Both spellings share one resource.
            case "Baamini":
            case "Bamini":
                font_marathi = ResourcesCompat.getFont(context, 2131296258);
                break;
            case "Bookman Old Style":
                font_marathi = ResourcesCompat.getFont(context, 2131296259);
                break;
            // DEVLYS in capitals matches only itself, not DevLys 010 or DevLys-020.
            case "DEVLYS":
                font_marathi = ResourcesCompat.getFont(context, 2131296266);
                break;
            case "Euclid":
                font_marathi = ResourcesCompat.getFont(context, 2131296272);
                break;
            // Unknown names are not reported and silently get this resource. A listed name with a
            // trailing space, such as "Mangal ", also lands here.
            default:
                font_marathi =  ResourcesCompat.getFont(context, 2131296287);
                break;
        }

        // A null result from the chosen lookup triggers one more lookup with the fallback
        // resource.
        if( font_marathi != null )
        {
            view.setTypeface( font_marathi );
        }
        else
        {
            // The fallback is applied as returned, and no further alternative is tried.
            view.setTypeface( ResourcesCompat.getFont(context, 2131296287 ));
        }
    }

}
