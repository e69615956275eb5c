/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. Sessions (token ->
 * user), the SMS codes issued per phone, the account choices left open after a login on a
 * phone with several accounts, and the device keys (clientMd5) known per phone. All of it is
 * cleared by BackendServer.reset().
 */
package com.renvolix.backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Auth {

    /** A token lives 7 days. */
    public static final long TOKEN_LIFE = 7L * 24 * 60 * 60 * 1000;
    /** An SMS code is good for 10 minutes. */
    public static final long SMS_LIFE = 10L * 60 * 1000;
    /** The account choice after a multi-account login stays open 10 minutes. */
    public static final long CHOICE_LIFE = 10L * 60 * 1000;

    public static final class Session {
        public final String token;
        public final long userId;
        public long expireTime;

        Session(String token, long userId, long expireTime) {
            this.token = token;
            this.userId = userId;
            this.expireTime = expireTime;
        }
    }

    static final class Sms {
        final String code;
        final int type;
        final long expireTime;

        Sms(String code, int type, long expireTime) {
            this.code = code;
            this.type = type;
            this.expireTime = expireTime;
        }
    }

    static final class Choice {
        final String phone;
        final List<Long> accountIds;
        final long expireTime;

        Choice(String phone, List<Long> accountIds, long expireTime) {
            this.phone = phone;
            this.accountIds = accountIds;
            this.expireTime = expireTime;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Sms> smsCodes = new HashMap<>();
    private final Map<Long, Choice> choices = new HashMap<>();
    private final Map<String, Set<String>> clients = new HashMap<>();
    private final Map<String, Sms> checked = new HashMap<>();

    // ------------------------------------------------------------------ sessions

    /** Opens a session for the user row and returns it. */
    public Session login(JsonObject user) {
        String token = new BigInteger(130, random).toString(32);
        Session s = new Session(token, user.get("id").getAsLong(), now() + TOKEN_LIFE);
        sessions.put(token, s);
        return s;
    }

    /** The live session of a token, or null (an expired one is dropped). */
    public Session session(String token) {
        if (token == null) {
            return null;
        }
        Session s = sessions.get(token);
        if (s != null && s.expireTime < now()) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    public void logout(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    /** Ends every session of the user (account closed). */
    public void logoutUser(long userId) {
        sessions.values().removeIf(s -> s.userId == userId);
    }

    // ------------------------------------------------------------------ SMS codes

    /** Issues a new 4-digit code for the phone (replacing the last one) and returns it. */
    public String sendSms(String phone, int type) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, new Sms(code, type, now() + SMS_LIFE));
        System.out.println("[backend] SMS code for " + phone + " (type " + type + "): " + code);
        return code;
    }

    /** Whether code is the live code last issued for the phone. */
    public boolean checkSms(String phone, String code) {
        Sms s = phone == null ? null : smsCodes.get(phone);
        return s != null && code != null && s.code.equals(code.trim()) && s.expireTime >= now();
    }

    /**
     * Like checkSms; a matching code is also noted as passed for its type (see passed), and stays
     * usable.
     */
    public boolean checkAndNote(String phone, String code) {
        boolean ok = checkSms(phone, code);
        if (ok) {
            Sms s = smsCodes.get(phone);
            checked.put(phone, new Sms(s.code, s.type, now() + SMS_LIFE));
        }
        return ok;
    }

    /** Whether the phone passed a check of a code of this type in the last 10 minutes. */
    public boolean passed(String phone, int type) {
        Sms s = checked.get(phone);
        return s != null && s.type == type && s.expireTime >= now();
    }

    /** Like checkSms, and a matching code is used up. */
    public boolean useSms(String phone, String code) {
        boolean ok = checkSms(phone, code);
        if (ok) {
            smsCodes.remove(phone);
        }
        return ok;
    }

    /** The code last issued for the phone (null if none or expired). */
    public String lastSms(String phone) {
        Sms s = smsCodes.get(phone);
        return s == null || s.expireTime < now() ? null : s.code;
    }

    // ------------------------------------------------------------------ account choice

    /** Leaves the choice among these accounts open; the key returned is the first account id. */
    public long openChoice(String phone, List<Long> accountIds) {
        long key = accountIds.get(0);
        choices.put(key, new Choice(phone, new ArrayList<>(accountIds), now() + CHOICE_LIFE));
        return key;
    }

    /** The accounts left to choose from under this key, or null. */
    public List<Long> choice(long key) {
        Choice c = choices.get(key);
        return c == null || c.expireTime < now() ? null : c.accountIds;
    }

    /** Whether an open choice offers this account; the choice is closed when it does. */
    public boolean takeChoice(long accountId) {
        for (Map.Entry<Long, Choice> e : choices.entrySet()) {
            Choice c = e.getValue();
            if (c.expireTime >= now() && c.accountIds.contains(accountId)) {
                choices.remove(e.getKey());
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ device keys

    /** A key for this device and phone; the phone can later switch company without a check from it. */
    public String clientKey(String phone, String deviceName, String deviceOs) {
        String key = md5(phone + "|" + deviceName + "|" + deviceOs);
        clients.computeIfAbsent(phone, p -> new HashSet<>()).add(key);
        return key;
    }

    public boolean knowsClient(String phone, String clientMd5) {
        Set<String> keys = clients.get(phone);
        return clientMd5 != null && keys != null && keys.contains(clientMd5);
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static long now() {
        return System.currentTimeMillis();
    }
}
