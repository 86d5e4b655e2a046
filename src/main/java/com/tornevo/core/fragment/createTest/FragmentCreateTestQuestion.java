package com.tornevo.core.fragment.createTest;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.fragment.TestTitlePage;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.createTest.CTGenerateQuesRequestModel;
import com.tornevo.core.model.createTest.CTGenerateQuesResponseModel;
import com.tornevo.core.model.createTest.CTSectionResponseModel;
import com.tornevo.core.model.createTest.CTSeriesResponseModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.dispatch2.DialogBinding;
import app.scroll.ViewClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a test: the series it is made in (Test_maker/get_test_series), how many questions to take from each of
 * the series' sections (Test_maker/test_section), then the time dialog, whose button (ViewClickListener 0) checks
 * them and loads the check page; the page's token comes back through CreateTestWebBridge, which has the backend
 * generate the test (Test_maker/generate_questions), and the test created opens.
 */
public class FragmentCreateTestQuestion extends Fragment {
    public String testSeriesId;
    /**
     * askTime sets this to one map per chosen section, with "section_id" and "questions".
     */
    public List<?> selectedQuestions;
    public Context appContext;
    public DialogBinding binding;
    public Generator createTestViewModel = FragmentCreateTestQuestion::generate;
    /**
     * LinkedHashMap keeps the sections in the backend's order, so they are read back in that
     * order.
     */
    private final Map<String, EditText> counts = new LinkedHashMap<>();
    private Dialog timeDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_test, container, false);
        // The application context backs toasts that can arrive after the fragment is detached.
        appContext = requireContext().getApplicationContext();
        Spinner seriesPicker = view.findViewById(R.id.create_test_series);
        // Only the series load here; the sections load once a series is selected.
        ApiClient.getInstance().getChannelApi().getCtSeries().enqueue(new Callback<CTSeriesResponseModel>() {
            @Override
            public void onResponse(Call<CTSeriesResponseModel> call, Response<CTSeriesResponseModel> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().data == null || !isAdded()) {
                    return;
                }
                List<TestSeriesModel> series = response.body().data;
                List<String> titles = new ArrayList<>();
                for (TestSeriesModel each : series) {
                    titles.add(each.title);
                }
                seriesPicker.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, titles));
                seriesPicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                        // position indexes series and titles alike, because both were built in the
                        // same order.
                        testSeriesId = series.get(position).id;
                        // Spinner reports its first item once the adapter is set, so that series'
                        // sections load without a tap.
                        loadSections(view.findViewById(R.id.create_test_sections));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void onFailure(Call<CTSeriesResponseModel> call, Throwable t) {
                Toast.makeText(appContext, R.string.load_failed, Toast.LENGTH_SHORT).show();
            }
        });
        view.findViewById(R.id.create_test_button).setOnClickListener(button -> askTime());
        return view;
    }

    /** The series' sections, each with a field for how many of its questions to take. */
    private void loadSections(LinearLayout rows) {
        // The old rows and counts go first, so a new series does not keep the last one's fields.
        rows.removeAllViews();
        counts.clear();
        ApiClient.getInstance().getChannelApi().getCreateTestSections(testSeriesId, 0).enqueue(new Callback<CTSectionResponseModel>() {
            @Override
            public void onResponse(Call<CTSectionResponseModel> call, Response<CTSectionResponseModel> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().data == null || !isAdded()) {
                    return;
                }
                for (CTSectionResponseModel.Section section : response.body().data) {
                    TextView title = new TextView(requireContext());
                    title.setText(getString(R.string.create_test_section, section.title, section.questions));
                    EditText count = new EditText(requireContext());
                    // This sets a number keyboard, but askTime still checks the text itself.
                    count.setInputType(InputType.TYPE_CLASS_NUMBER);
                    count.setHint(R.string.create_test_count_hint);
                    rows.addView(title);
                    rows.addView(count);
                    // The map is keyed by section id, so of two rows with one id only the later
                    // field is read.
                    counts.put(section.id, count);
                }
            }

            @Override
            public void onFailure(Call<CTSectionResponseModel> call, Throwable t) {
                Toast.makeText(appContext, R.string.load_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The questions chosen (each section's count above 0), then the time dialog. */
    private void askTime() {
        List<Map<String, String>> chosen = new ArrayList<>();
        for (Map.Entry<String, EditText> count : counts.entrySet()) {
            String text = count.getValue().getText().toString().trim();
            // Only whole numbers above 0 count: "", "0", "-3" and "2.5" are skipped.
            if (text.matches("\\d+") && Integer.parseInt(text) > 0) {
                Map<String, String> section = new LinkedHashMap<>();
                section.put("section_id", count.getKey());
                // The text is sent as typed, so "05" stays "05".
                section.put("questions", text);
                chosen.add(section);
            }
        }
        // When no count is above 0 the list is empty, and the dialog still opens.
        selectedQuestions = chosen;
        timeDialog = new Dialog(requireContext());
        LinearLayout root = (LinearLayout) LayoutInflater.from(requireContext()).inflate(R.layout.dialog_create_test_time, null);
        timeDialog.setContentView(root);
        // binding is kept on the fragment, where the confirm listener is given it.
        binding = new DialogBinding(root, root.findViewById(R.id.create_test_time), null, null, 2);
        root.findViewById(R.id.create_test_confirm).setOnClickListener(new ViewClickListener(0, this, binding));
        timeDialog.show();
    }

    public void showPleaseWaitDialog() {
        ((CustomAppCompatActivity) requireActivity()).showPleaseWaitDialog();
    }

    public void dismissPleaseWaitDialog() {
        ((CustomAppCompatActivity) requireActivity()).dismissPleaseWaitDialog();
    }

    /** Sends the request with the page's token; the test created opens. */
    private static void generate(FragmentCreateTestQuestion fragment, CTGenerateQuesRequestModel request, String token) {
        ApiClient.getInstance().getChannelApi().generateQuestions(request, token).enqueue(new Callback<CTGenerateQuesResponseModel>() {
            @Override
            public void onResponse(Call<CTGenerateQuesResponseModel> call, Response<CTGenerateQuesResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().data != null && fragment.isAdded()) {
                    // The dialog closes only on success, so after a failure it stays open for
                    // another try.
                    fragment.timeDialog.dismiss();
                    // The test opens in mode 1, a new attempt, and an OMR test opens at its
                    // instructions.
                    TestTitlePage.start(fragment.requireActivity(), response.body().data, 1);
                } else {
                    Toast.makeText(fragment.appContext, R.string.create_test_failed, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CTGenerateQuesResponseModel> call, Throwable t) {
                Toast.makeText(fragment.appContext, R.string.load_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Sends the request with the page's token to the backend. */
    public interface Generator {
        /**
         * The default is generate, which opens the test created.
         */
        void createTestGenerateQuestions(FragmentCreateTestQuestion fragment, CTGenerateQuesRequestModel request,
                                         String token);
    }
}
