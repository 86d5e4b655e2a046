package com.tornevo.core.model;

import android.content.Context;
import android.content.Intent;

import com.tornevo.core.activity.MainActivity;

/** The home tiles a push notification can open. */
public final class TileType {
    private TileType() {
    }

    /** The home screen, told which tile to open. */
    public static Intent getTileActivity(Context context, String tileType) {
        Intent intent = new Intent(context, MainActivity.class);
        // Only the tile's name is passed and MainActivity decides what to open; a null tileType is
        // still stored as the extra.
        intent.putExtra("tileType", tileType);
        return intent;
    }
}
