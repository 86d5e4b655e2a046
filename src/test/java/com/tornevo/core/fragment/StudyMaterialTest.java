package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.openDrawerItem;
import static testing.AppScreens.rows;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;

/** The drawer's Study material: a free or bought material opens in the PDF viewer; another shows its price. */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialTest {
    private MainActivity activity;
    private RecyclerView materials;

    @Before
    public void setUp() throws Exception {
        // Formulas is free, Notes is bought and Workbook is neither. Only Workbook shows a price
        // instead of opening.
        backend("study_materials {\"title\":\"Formulas\",\"pdfLink\":\"https://files.example/f.pdf\",\"saveFlag\":\"1\",\"freeStatus\":\"1\",\"purchasedStatus\":\"0\",\"mrp\":\"0\",\"price\":\"0\"}",
                "study_materials {\"title\":\"Workbook\",\"pdfLink\":\"https://files.example/w.pdf\",\"saveFlag\":\"0\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\",\"mrp\":\"199\",\"price\":\"99\"}",
                "study_materials {\"title\":\"Notes\",\"pdfLink\":\"https://files.example/n.pdf\",\"saveFlag\":\"0\",\"freeStatus\":\"0\",\"purchasedStatus\":\"1\",\"mrp\":\"199\",\"price\":\"99\"}");
        activity = main();
        openDrawerItem(activity, R.id.nav_study_material);
        materials = list(activity);
    }

    @Test
    public void aFreeOrBoughtMaterialOpensInThePdfViewer() {
        assertEquals(Arrays.asList("Formulas", "Workbook", "Notes"), rows(materials));
        materials.getChildAt(0).performClick();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Formulas", intent.getStringExtra("title"));
        assertEquals("https://files.example/f.pdf", intent.getStringExtra("url"));
        // The material's saveFlag is passed through unchanged as text.
        assertEquals("1", intent.getStringExtra("save_flag"));
        materials.getChildAt(2).performClick();
        // A bought material opens just as a free one does.
        assertEquals("Notes", Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void anotherShowsItsPriceUnderTheStruckMrpAndOpensNothing() {
        materials.getChildAt(1).performClick();
        // No activity starts for a material that is neither free nor bought.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // The row's first child holds the texts: child 1 is the MRP and child 2 is the price.
        ViewGroup row = (ViewGroup) ((ViewGroup) materials.getChildAt(1)).getChildAt(0);
        TextView mrp = (TextView) row.getChildAt(1);
        assertEquals(View.VISIBLE, mrp.getVisibility());
        // The MRP reads "₹ " plus its value and is struck through from its first character.
        assertEquals("₹ 199", mrp.getText().toString());
        assertTrue(((Spanned) mrp.getText()).getSpans(0, 1, StrikethroughSpan.class).length == 1);
        // The price is checked only for its digits, by containment.
        assertTrue(((TextView) row.getChildAt(2)).getText().toString().contains("99"));
    }
}
