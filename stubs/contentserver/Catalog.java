// Stands in for the app's content server's data and logic: labels, templates, stickers, fonts, materials,
// banner, wallpapers, users and module switches from stubs/server-data/, answers computed from each request.
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Catalog {

    /** An answer with an error code in the envelope. */
    static class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final int BAD_REQUEST = 4000;
    /** The cartoon service found no face in the picture. */
    static final int NO_FACE = 4001;
    static final int TOO_LARGE = 4002;
    static final int UNKNOWN_STYLE = 4003;
    static final int UNKNOWN_ID = 4004;
    static final int BAD_LOGIN = 4010;
    static final int BAD_TOKEN = 4011;
    static final int BAD_REFRESH_TOKEN = 4012;

    private static final int MAX_UPLOAD = 5 * 1024 * 1024;

    private final File dir;
    private final JsonObject labels, switches;
    private final JsonArray templates, stickers, fonts, materials, banner, wallers, users;
    /** The editor's filters (LUT pictures) and textures, by label (label types 2 and 5). */
    private final JsonArray luts, textures;
    /** Template zips by name, made when first asked for. */
    private final Map<String, byte[]> zips = new HashMap<>();

    // what the requests changed
    private final Map<Integer, Integer> downloads = new HashMap<>();
    private final Map<String, JsonObject> accessTokens = new HashMap<>();
    private final Map<String, JsonObject> refreshTokens = new HashMap<>();
    private final Map<String, List<String>> interests = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, Long> firstSeen = new HashMap<>();
    private final List<byte[]> uploads = new ArrayList<>();

    Catalog(File dir) throws IOException {
        this.dir = dir;
        labels = read("labels.json").getAsJsonObject();
        templates = read("templates.json").getAsJsonArray();
        stickers = read("stickers.json").getAsJsonArray();
        luts = read("luts.json").getAsJsonArray();
        textures = read("textures.json").getAsJsonArray();
        fonts = read("fonts.json").getAsJsonArray();
        materials = read("materials.json").getAsJsonArray();
        banner = read("banner.json").getAsJsonArray();
        wallers = read("wallers.json").getAsJsonArray();
        users = read("users.json").getAsJsonArray();
        switches = read("switches.json").getAsJsonObject();
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
    }

    // ---- lists

    synchronized JsonElement labelList(int labelType) throws Failure {
        JsonElement list = labels.get(String.valueOf(labelType));
        if (list == null) {
            throw new Failure(UNKNOWN_ID, "unknown label type " + labelType);
        }
        return list;
    }

    /**
     * The items of a label: page pageIndex (from 1) of pageSize, or all of them. The smart cutout
     * page (loadType 3) without a label gets every smart cutout template (templateType 2).
     */
    synchronized JsonElement labelSourceList(int labelId, int pageIndex, int pageSize, boolean all, String loadType) throws Failure {
        if (labelId == 0 && "3".equals(loadType)) {
            JsonArray smart = new JsonArray();
            for (JsonElement e : templates) {
                if (e.getAsJsonObject().get("templateType").getAsInt() == 2) {
                    smart.add(answerItem(e.getAsJsonObject()));
                }
            }
            return all ? smart : page(smart, pageIndex, pageSize);
        }
        if (!knownLabel(labelId)) {
            throw new Failure(UNKNOWN_ID, "unknown label " + labelId);
        }
        JsonArray items = new JsonArray();
        for (JsonArray source : new JsonArray[]{templates, stickers, luts, textures}) {
            for (JsonElement e : source) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("labelId").getAsInt() == labelId) {
                    items.add(answerItem(item));
                }
            }
        }
        return all ? items : page(items, pageIndex, pageSize);
    }

    private boolean knownLabel(int labelId) {
        for (Map.Entry<String, JsonElement> type : labels.entrySet()) {
            if (findById(type.getValue().getAsJsonArray(), labelId) != null) {
                return true;
            }
        }
        return false;
    }

    /** An item as the app sees it: templates get their zip's address and MD5; downloads are counted. */
    private JsonObject answerItem(JsonObject item) {
        JsonObject answer = item.deepCopy();
        answer.remove("location");
        answer.remove("files");
        int id = item.get("id").getAsInt();
        answer.addProperty("realDownload", downloads.getOrDefault(id, 0));
        if (item.has("templateName")) {
            String name = item.get("templateName").getAsString();
            answer.addProperty("downloadUrl", "/template/" + name + ".zip");
            answer.addProperty("packageMd5", md5(zip(name)));
        }
        return answer;
    }

    private static JsonArray page(JsonArray items, int pageIndex, int pageSize) throws Failure {
        if (pageSize <= 0) {
            throw new Failure(BAD_REQUEST, "pageSize " + pageSize);
        }
        JsonArray page = new JsonArray();
        int from = (Math.max(pageIndex, 1) - 1) * pageSize;
        for (int i = from; i < items.size() && i < from + pageSize; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    synchronized JsonElement fontList() {
        return fonts;
    }

    synchronized JsonElement reportDownload(int categoryId, int sourceId) throws Failure {
        JsonObject item = findById(templates, sourceId);
        if (item == null) {
            item = findById(stickers, sourceId);
        }
        if (item == null || item.get("originalLabelId").getAsInt() != categoryId) {
            throw new Failure(UNKNOWN_ID, "unknown item " + categoryId + "/" + sourceId);
        }
        downloads.merge(sourceId, 1, Integer::sum);
        JsonObject answer = new JsonObject();
        answer.addProperty("realDownload", downloads.get(sourceId));
        return answer;
    }

    synchronized JsonElement materialPage(int materialType, int pageIndex, int pageSize) throws Failure {
        JsonArray items = new JsonArray();
        for (JsonElement e : materials) {
            if (e.getAsJsonObject().get("materialType").getAsInt() == materialType) {
                items.add(e);
            }
        }
        return page(items, pageIndex, pageSize);
    }

    /** The switch service: each module switch by its name (app.support.SwitchKeys). */
    synchronized JsonElement switches() {
        return switches;
    }

    synchronized JsonElement homeFunctionList() {
        JsonObject answer = new JsonObject();
        answer.add("topRotationList", banner);
        return answer;
    }

    synchronized JsonElement wallerList(int labelId, int pageIndex, int pageSize) throws Failure {
        return page(wallersOf(labelId), pageIndex, pageSize);
    }

    /** The wallpapers of a label, starting with wallpaper id. */
    synchronized JsonElement wallerDetail(int labelId, int id) throws Failure {
        JsonArray all = wallersOf(labelId);
        JsonObject start = findById(all, id);
        if (start == null) {
            throw new Failure(UNKNOWN_ID, "unknown wallpaper " + id);
        }
        JsonArray answer = new JsonArray();
        int at = indexOf(all, start);
        for (int i = 0; i < all.size(); i++) {
            answer.add(all.get((at + i) % all.size()));
        }
        return answer;
    }

    private JsonArray wallersOf(int labelId) throws Failure {
        if (findById(labels.getAsJsonArray("4"), labelId) == null) {
            throw new Failure(UNKNOWN_ID, "unknown wallpaper label " + labelId);
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : wallers) {
            if (e.getAsJsonObject().get("labelId").getAsInt() == labelId) {
                items.add(e);
            }
        }
        return items;
    }

    // ---- reports

    synchronized JsonElement reportInterest(String device, List<String> chosen) throws Failure {
        if (chosen.isEmpty()) {
            throw new Failure(BAD_REQUEST, "no labels");
        }
        interests.put(device, new ArrayList<>(chosen));
        JsonArray answer = new JsonArray();
        chosen.forEach(answer::add);
        return answer;
    }

    synchronized JsonElement feedback(String type, String content, String contact) throws Failure {
        if (content == null || content.trim().isEmpty()) {
            throw new Failure(BAD_REQUEST, "empty feedback");
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("id", feedback.size() + 1);
        stored.addProperty("type", type);
        stored.addProperty("content", content);
        stored.addProperty("contact", contact);
        feedback.add(stored);
        return stored;
    }

    synchronized JsonArray feedback() {
        JsonArray all = new JsonArray();
        feedback.forEach(f -> all.add(f.deepCopy()));
        return all;
    }

    /** The channel an install is counted under, and when this device was first seen. */
    synchronized JsonElement installChannel(String installChannel, String device) {
        JsonObject answer = new JsonObject();
        answer.addProperty("sourceChannel", installChannel == null || installChannel.isEmpty() ? "organic" : installChannel);
        answer.addProperty("firstLinkTime", firstSeen.computeIfAbsent(device, d -> System.currentTimeMillis()));
        return answer;
    }

    // ---- users

    /** Weibo's users/show: the Weibo user of a token, or null. */
    synchronized JsonObject weiboUser(String token, String uid) {
        for (JsonElement e : users) {
            JsonObject user = e.getAsJsonObject();
            if (user.has("weiboId") && user.get("weiboId").getAsString().equals(uid)
                    && user.has("weiboToken") && user.get("weiboToken").getAsString().equals(token)) {
                // Only id, screen_name, profile_image_url and gender are filled in, far fewer
                // fields than Weibo's users/show returns. Gender is only ever "m" or "f" here,
                // while Weibo also uses "n" for unknown. An unmatched token gives null rather than
                // a Weibo error answer.
                JsonObject answer = new JsonObject();
                answer.add("id", user.get("weiboId"));
                answer.add("screen_name", user.get("nickName"));
                answer.add("profile_image_url", user.get("avatarUrl"));
                answer.addProperty("gender", user.get("sex").getAsInt() == 2 ? "m" : "f");
                return answer;
            }
        }
        return null;
    }

    /** Login type 1: a WeChat code of a known user. Type 2: a Weibo account, registered on first login. */
    synchronized JsonElement login(Map<String, List<String>> form) throws Failure {
        int type = Integer.parseInt(first(form, "loginType", "0"));
        JsonObject user = null;
        if (type == 1) {
            String code = first(form, "code", "");
            for (JsonElement e : users) {
                if (e.getAsJsonObject().has("wxCode") && e.getAsJsonObject().get("wxCode").getAsString().equals(code)) {
                    user = e.getAsJsonObject();
                }
            }
        } else if (type == 2) {
            String weiboId = first(form, "identifier", "");
            for (JsonElement e : users) {
                if (e.getAsJsonObject().has("weiboId") && e.getAsJsonObject().get("weiboId").getAsString().equals(weiboId)) {
                    user = e.getAsJsonObject();
                }
            }
            if (user == null && !weiboId.isEmpty()) {
                user = new JsonObject();
                user.addProperty("identifier", "u" + (2000 + users.size()));
                user.addProperty("nickName", first(form, "nickName", ""));
                user.addProperty("avatarUrl", first(form, "avatarUrl", ""));
                user.addProperty("sex", Integer.parseInt(first(form, "sex", "1")));
                user.addProperty("weiboId", weiboId);
                users.add(user);
            }
        }
        if (user == null) {
            throw new Failure(BAD_LOGIN, "unknown account");
        }
        return issueTokens(user, true);
    }

    synchronized JsonElement userInfo(String accessToken) throws Failure {
        JsonObject user = accessToken == null ? null : accessTokens.get(accessToken);
        if (user == null) {
            throw new Failure(BAD_TOKEN, "token invalid");
        }
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"identifier", "nickName", "avatarUrl", "phone", "email", "sex", "birthday"}) {
            if (user.has(key)) {
                answer.add(key, user.get(key));
            }
        }
        return answer;
    }

    private JsonObject userOf(String accessToken) throws Failure {
        JsonObject user = accessToken == null ? null : accessTokens.get(accessToken);
        if (user == null) {
            throw new Failure(BAD_TOKEN, "token invalid");
        }
        return user;
    }

    /** The templates the user of the token collected (the user's "collect" ids), newest first as stored. */
    synchronized JsonElement collectList(String accessToken) throws Failure {
        JsonObject user = userOf(accessToken);
        JsonArray answer = new JsonArray();
        if (user.has("collect")) {
            for (JsonElement id : user.getAsJsonArray("collect")) {
                JsonObject template = findById(templates, id.getAsInt());
                if (template != null) {
                    answer.add(answerItem(template));
                }
            }
        }
        return answer;
    }

    /** Adds a known template to, or removes it from, the collection of the user of the token (newest first). */
    synchronized JsonElement collect(String accessToken, int templateId, boolean add) throws Failure {
        JsonObject user = userOf(accessToken);
        if (findById(templates, templateId) == null) {
            throw new Failure(UNKNOWN_ID, "unknown template " + templateId);
        }
        JsonArray old = user.has("collect") ? user.getAsJsonArray("collect") : new JsonArray();
        JsonArray ids = new JsonArray();
        if (add) {
            ids.add(templateId);
        }
        for (JsonElement id : old) {
            if (id.getAsInt() != templateId) {
                ids.add(id);
            }
        }
        user.add("collect", ids);
        return collectList(accessToken);
    }

    /** Stores the name, sex and birthday sent for the user of the token; answers the user's info. */
    synchronized JsonElement updateUserInfo(String accessToken, Map<String, List<String>> form) throws Failure {
        JsonObject user = userOf(accessToken);
        String nickName = first(form, "nickName", "");
        if (nickName.trim().isEmpty()) {
            throw new Failure(BAD_REQUEST, "empty name");
        }
        int sex;
        try {
            sex = Integer.parseInt(first(form, "sex", ""));
        } catch (NumberFormatException e) {
            throw new Failure(BAD_REQUEST, "parameter sex");
        }
        if (sex != 1 && sex != 2) {
            throw new Failure(BAD_REQUEST, "sex " + sex);
        }
        user.addProperty("nickName", nickName);
        user.addProperty("sex", sex);
        user.addProperty("birthday", first(form, "birthday", ""));
        return userInfo(accessToken);
    }

    /** The access token stops working. */
    synchronized JsonElement logout(String accessToken) throws Failure {
        JsonObject user = userOf(accessToken);
        accessTokens.remove(accessToken);
        JsonObject answer = new JsonObject();
        answer.add("identifier", user.get("identifier"));
        return answer;
    }

    /** The user of the token is deleted, with all its tokens. */
    synchronized JsonElement writeOff(String accessToken) throws Failure {
        JsonObject user = userOf(accessToken);
        accessTokens.values().removeIf(u -> u == user);
        refreshTokens.values().removeIf(u -> u == user);
        users.remove(user);
        JsonObject answer = new JsonObject();
        answer.add("identifier", user.get("identifier"));
        return answer;
    }

    /** A new token pair for the user of a refresh token; the old refresh token stops working. */
    synchronized JsonElement refreshToken(String refreshToken) throws Failure {
        JsonObject user = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (user == null) {
            throw new Failure(BAD_REFRESH_TOKEN, "refresh token invalid");
        }
        return issueTokens(user, false);
    }

    private JsonObject issueTokens(JsonObject user, boolean withIdentifier) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", access);
        answer.addProperty("refreshToken", refresh);
        if (withIdentifier) {
            answer.add("identifier", user.get("identifier"));
        }
        return answer;
    }

    // ---- cartoon service

    /**
     * The uploaded picture in a style (jpcartoon, jpcartoon_head, hkcartoon; emoticon 1, 2) as
     * base64 PNG, and the address of the original.
     */
    synchronized JsonElement cartoon(byte[] upload, String style) throws Failure, IOException {
        String filter;
        switch (style == null ? "" : style) {
            case "jpcartoon":
                filter = "posterize";
                break;
            case "jpcartoon_head":
                filter = "head";
                break;
            case "hkcartoon":
                filter = "edges";
                break;
            case "emoticon1":
                filter = "sketch";
                break;
            case "emoticon2":
                filter = "pixel";
                break;
            default:
                throw new Failure(UNKNOWN_STYLE, "unknown style " + style);
        }
        if (upload == null || upload.length > MAX_UPLOAD) {
            throw new Failure(TOO_LARGE, "picture missing or over 5 MB");
        }
        BufferedImage face = Pictures.faceOrNull(upload);
        if (face == null) {
            throw new Failure(NO_FACE, "no face found");
        }
        uploads.add(upload);
        JsonObject answer = new JsonObject();
        answer.addProperty("image", Base64.getEncoder().encodeToString(Pictures.stylize(face, filter)));
        answer.addProperty("originalUrl", "/upload/" + uploads.size());
        return answer;
    }

    // ---- person segmentation service

    /**
     * The foreground mask of the uploaded picture (Pictures.personMask) as base64 PNG, and how many
     * persons were found (0 or 1).
     */
    synchronized JsonElement bodySeg(byte[] upload) throws Failure, IOException {
        if (upload == null || upload.length > MAX_UPLOAD) {
            throw new Failure(TOO_LARGE, "picture missing or over 5 MB");
        }
        BufferedImage image = Pictures.decode(upload);
        if (image == null) {
            throw new Failure(BAD_REQUEST, "not a picture");
        }
        BufferedImage mask = Pictures.personMask(image);
        JsonObject answer = new JsonObject();
        answer.addProperty("personNum", mask == null ? 0 : 1);
        if (mask != null) {
            answer.addProperty("labelmap", Base64.getEncoder().encodeToString(Pictures.png(mask)));
        }
        return answer;
    }

    // ---- files

    /**
     * A file by path (without the leading "/"): img/<shape>-<rrggbb>-<w>x<h>.png, lut/<rrggbb>.png,
     * template/<name>.zip, font/<name>.ttf, upload/<n>; null when there is none.
     */
    synchronized byte[] file(String path) throws IOException {
        String[] parts = path.split("/", 2);
        if (parts.length != 2) {
            return null;
        }
        String name = parts[1];
        try {
            switch (parts[0]) {
                case "img":
                    return name.endsWith(".png") ? Pictures.shape(name.substring(0, name.length() - 4)) : null;
                case "lut":
                    return name.matches("[0-9a-fA-F]{6}\\.png") ? Pictures.lut(name.substring(0, 6)) : null;
                case "template":
                    return name.endsWith(".zip") ? zip(name.substring(0, name.length() - 4)) : null;
                case "font":
                    for (JsonElement font : fonts) {
                        if ((font.getAsJsonObject().get("name").getAsString() + ".ttf").equals(name)) {
                            return Files.readAllBytes(new File(dir, "fonts/DejaVuSansMono.ttf").toPath());
                        }
                    }
                    return null;
                case "upload":
                    int n = Integer.parseInt(name);
                    return n >= 1 && n <= uploads.size() ? uploads.get(n - 1) : null;
                default:
                    return null;
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A template's zip: its location.json and the pictures it names. */
    private byte[] zip(String templateName) {
        return zips.computeIfAbsent(templateName, name -> {
            for (JsonElement t : templates) {
                JsonObject template = t.getAsJsonObject();
                if (template.get("templateName").getAsString().equals(name)) {
                    try {
                        Map<String, byte[]> entries = new LinkedHashMap<>();
                        entries.put("location.json", template.get("location").toString().getBytes(StandardCharsets.UTF_8));
                        for (Map.Entry<String, JsonElement> file : template.getAsJsonObject("files").entrySet()) {
                            entries.put(file.getKey(), file(file.getValue().getAsString().substring(1)));
                        }
                        return Pictures.zip(entries);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            }
            return null;
        });
    }

    // ---- helpers

    private static JsonObject findById(JsonArray array, int id) {
        if (array == null) {
            return null;
        }
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int indexOf(JsonArray array, JsonObject item) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    static String first(Map<String, List<String>> params, String key, String fallback) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() ? fallback : values.get(0);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
