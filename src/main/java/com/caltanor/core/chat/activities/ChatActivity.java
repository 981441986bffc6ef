/*
 * Opens one chat with the store, then keeps its message list in step with the server. onCreate
 * reads the extras and picks the chat kind by orderId: above 0 it asks fetchCartCount for the
 * order's chat, otherwise createPaymentIntent for the general chat, using the phone, profile name
 * and push player id. Both answers land in onChatOpened, which stores chatId for every later read
 * and send. loadMessages rebuilds the whole list each time, so a reload after sending or on resume
 * shows the server's state.
 */
package com.caltanor.core.chat.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.chat.model.ChatMessage;
import com.caltanor.core.model.UserProfile;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ChatAdapterItem;
import app.adapters.ContentAdapter;
import app.api.ApiHolder;
import app.chat.ProductListItemBinding;
import app.core.AppConfigHolder;
import app.core.CoreApplication;
import app.core.JsonExtractor;
import app.handlers.GsonProvider;
import app.handlers.LayoutChangeCaretListener;
import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import caltanor.fgl.com.supremo.R;
import crm.ToastHolder;
import kotlin.Unit;

/**
 * Chat with the store: about one order (extras "order_id", "order_number", from the orders list
 * or a push; POST chats/create_order_chat) or the general chat of the market (extra "market_id",
 * from the drawer; POST chats). Messages are read from GET chats/{id} when the chat opens, on
 * return to the screen and after each message sent (POST chats/{id}/send_message); ContentAdapter
 * (chat mode) shows them under one date header per day. The push extra "force_firebase_chat" is
 * not used: every chat goes through the API.
 */
public final class ChatActivity extends AppCompatActivity {
    public static int DEFAULT_STATE;

    public ProductListItemBinding binding;
    private final List<ChatAdapterItem> items = new ArrayList<>();
    private ContentAdapter adapter;
    private Integer chatId;
    private String marketId;
    private int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductListItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // market_id comes as a String (orders list, push) or as a number.
        Object market = getIntent().getExtras() != null ? getIntent().getExtras().get("market_id") : null;
        // String.valueOf gives both forms the same text: an Integer 12 and a String "12" both
        // become "12"; a missing extra stays null.
        marketId = market != null ? String.valueOf(market) : null;
        orderId = getIntent().getIntExtra("order_id", 0);
        String orderNumber = getIntent().getStringExtra("order_number");
        // Without an order the generic title is used; an order with no number shows the order
        // title with an empty number.
        binding.titleTextView.setText(orderId > 0 ? getString(R.string.chat_order_title, orderNumber != null ? orderNumber : "")
                : getString(R.string.chat_title));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacks items from the bottom, so a short conversation sits next to the input box.
        layoutManager.setStackFromEnd(true);
        binding.messagesRecyclerView.setLayoutManager(layoutManager);
        // The adapter holds the same items list that showMessages clears and refills.
        adapter = new ContentAdapter(items, 1);
        binding.messagesRecyclerView.setAdapter(adapter);
        // Keeps the last message in sight when the keyboard opens.
        binding.getRoot().addOnLayoutChangeListener(new LayoutChangeCaretListener(this));
        binding.sendButton.setOnClickListener(view -> sendMessage());
        openChat();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the chat is still opening, so chatId is null and onChatOpened does
        // the first load; later resumes reload.
        if (chatId != null) {
            loadMessages();
        }
    }

    /** Finds or creates the chat: the order's, or the customer's general chat with the market. */
    private void openChat() {
        // orderId defaults to 0 when the extra is missing, so only a positive id leads to the
        // order chat.
        if (orderId > 0) {
            ApiHolder.INSTANCE.getApi().fetchCartCount(orderId, (id, error) -> {
                runOnUiThread(() -> onChatOpened(id, error));
                return Unit.INSTANCE;
            });
            return;
        }
        String phone = ApiRequestKt.stripMask(CoreApplication.getDatabase().getString("MAIN_PHONE_NUMBER"));
        UserProfile profile = UserProfile.Companion.getCurrent();
        // The stored main phone wins; the profile telephone is used only when the stored one is
        // empty after the mask is stripped.
        if (phone.isEmpty() && profile.getTelephone() != null) {
            phone = ApiRequestKt.stripMask(profile.getTelephone());
        }
        String playerId = CoreApplication.getDatabase().getString("PUSH_USER_ID_KEY");
        ApiHolder.INSTANCE.getApi().createPaymentIntent(phone, profile.getName(), playerId, marketId, (id, error) -> {
            runOnUiThread(() -> onChatOpened(id, error));
            return Unit.INSTANCE;
        });
    }

    private void onChatOpened(Integer id, String error) {
        // A null id means no chat: the server error is shown if there is one, otherwise a generic
        // text. chatId stays null, so sendMessage refuses to send.
        if (id == null) {
            showToast(error != null ? error : getString(R.string.chat_open_error));
            return;
        }
        chatId = id;
        loadMessages();
    }

    private void loadMessages() {
        // Dereferences config directly, so the config holder must already be loaded, as
        // SplashActivity.storeConfig does at start.
        String url = AppConfigHolder.Companion.getInstance().config.serverUrl + "/mapp/v2/chats/" + chatId;
        Request request = ApiRequestKt.sendWithStoredToken(url, null, null, null, 7);
        ResponseHandlersKt.handleString(request, (Request req, Response response, Result<FuelJson, ? extends FuelError> result) -> {
            FuelJson json = result.component1();
            // A failed request leaves json null and the list untouched; parsing runs in the
            // callback, and only the display moves to the UI thread.
            if (json != null) {
                List<ChatMessage> messages = parseMessages(json.obj());
                runOnUiThread(() -> showMessages(messages));
            }
            return Unit.INSTANCE;
        });
    }

    private static List<ChatMessage> parseMessages(JSONObject chat) {
        List<ChatMessage> messages = new ArrayList<>();
        JSONArray array = chat.optJSONArray("messages");
        // A chat with no "messages" array gives an empty list; entries that are not objects are
        // skipped.
        if (array == null) {
            return messages;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject message = array.optJSONObject(i);
            if (message != null) {
                messages.add(GsonProvider.getGson().fromJson(message.toString(), ChatMessage.class));
            }
        }
        return messages;
    }

    /** One date header (dd/MM/yyyy, "Hoje" for today) before the first message of each day. */
    private void showMessages(List<ChatMessage> messages) {
        // Rebuilt from scratch, so each load replaces the messages rather than duplicating them.
        items.clear();
        String lastDate = null;
        for (ChatMessage message : messages) {
            String date = message.getCreatedAt() != null ? JsonExtractor.format(message.getCreatedAt()) : null;
            // Messages dated 01/02, 01/02 and 02/02 give header, message, message, header,
            // message: five items. A message without createdAt gets no header and does not change
            // lastDate.
            if (date != null && !date.equals(lastDate)) {
                items.add(new ChatAdapterItem(date, null, 2));
                lastDate = date;
            }
            items.add(new ChatAdapterItem(null, message, 1));
        }
        adapter.notifyDataSetChanged();
        if (!items.isEmpty()) {
            // Jumps to the newest item, index 4 in the example above.
            binding.messagesRecyclerView.scrollToPosition(items.size() - 1);
        }
    }

    private void sendMessage() {
        String text = binding.messageEditText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        if (chatId == null) {
            showToast(getString(R.string.chat_open_error));
            return;
        }
        // Disabled until the answer arrives, so a double tap cannot send the same text twice.
        binding.sendButton.setEnabled(false);
        ApiHolder.INSTANCE.getApi().deleteAddress(chatId, text, error -> {
            runOnUiThread(() -> {
                binding.sendButton.setEnabled(true);
                // On error the typed text is kept, so the customer can send it again.
                if (error != null) {
                    showToast(error);
                    return;
                }
                binding.messageEditText.setText("");
                // The sent message appears only through this reload, not as a local insert.
                loadMessages();
            });
            return Unit.INSTANCE;
        });
    }

    private void showToast(String message) {
        // ToastHolder keeps one shared static toast, so a new message cancels the one still
        // showing.
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        ToastHolder.toast.show();
    }
}
