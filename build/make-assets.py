#!/usr/bin/env python3
# Writes the three asset databases that Room's createFromAsset opens (src/main/assets/database/):
# other_color.db, gradient_color.db and palette_color.db. Each holds exactly the schema that its
# open delegate validates (app/color/ChinaColorOpenDelegate, GradientOpenDelegate,
# PaletteOpenDelegate), the identity hash in room_master_table and version 1 in user_version.
# Rows come from the app's own colour tables in utils/ColorConstants.kt where they fit (Chinese
# colours: CHUANTONG; Japanese: ALL_COLORS; gradients: GUOHUA; palettes: MORANDI); the other
# tables get a few plain rows. Run from the project root: python3 build/make-assets.py
import colorsys
import os
import re
import sqlite3

SRC = "src/main/java/com/garlelor/colour/utils/ColorConstants.kt"
OUT = "src/main/assets/database"


def kotlin_table(text, name):
    """The rows of `val NAME = arrayOf(arrayOf("..", ..), ..)` as lists of strings."""
    start = text.index("(", text.index("val %s = arrayOf(" % name))
    depth, quoted, i = 0, False, start
    while True:
        c = text[i]
        if quoted:
            if c == "\\":
                i += 1
            elif c == '"':
                quoted = False
        elif c == '"':
            quoted = True
        elif c == "(":
            depth += 1
        elif c == ")":
            depth -= 1
            if depth == 0:
                break
        i += 1
    body = text[start + 1:i]
    rows = []
    for row in re.findall(r'arrayOf\((.*?)\)\s*(?:,|$)', body, re.S):
        strings = re.findall(r'"((?:[^"\\]|\\.)*)"', row)
        rows.append([decode(s) for s in strings])
    return rows


def decode(s):
    s = re.sub(r"\\u([0-9a-fA-F]{4})", lambda m: chr(int(m.group(1), 16)), s)
    return s.replace('\\"', '"').replace("\\$", "$").replace("\\n", "\n").replace("\\\\", "\\")


def hex6(argb):
    """"#FFAABBCC" or "#aabbcc" as "#AABBCC"."""
    return "#" + argb.lstrip("#")[-6:].upper()


def china_type(hex_code, name):
    """The colour family SpreadColorDialog groups china_color rows by (its colorNameToRes keys):
    gold and silver by their Chinese name, the rest by hue."""
    if "金" in name or "银" in name:
        return "金银"
    r, g, b = (int(hex_code[i:i + 2], 16) / 255 for i in (1, 3, 5))
    h, s, v = colorsys.rgb_to_hsv(r, g, b)
    h *= 360
    if v < 0.22:
        return "黑"
    if s < 0.12:
        return "灰白"
    if h < 15 or h >= 300:
        return "红"
    if h < 70:
        return "黄"
    if h < 165:
        return "绿"
    if h < 200:
        return "水" if v >= 0.7 else "苍"
    return "蓝"


def new_db(name, creates, identity_hash):
    path = os.path.join(OUT, name)
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    for sql in creates:
        db.execute(sql)
    db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", (identity_hash,))
    db.execute("PRAGMA user_version = 1")
    return db


def main():
    text = open(SRC, encoding="utf-8").read()
    os.makedirs(OUT, exist_ok=True)

    # other_color.db: schema of ChinaColorOpenDelegate
    db = new_db("other_color.db", [
        "CREATE TABLE IF NOT EXISTS `china_color` (`type` TEXT, `name2` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `colorHex` TEXT)",
        "CREATE TABLE IF NOT EXISTS `japan_color` (`name2` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `colorHex` TEXT)",
        "CREATE TABLE IF NOT EXISTS `web_color` (`type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `colorHex` TEXT)",
        "CREATE TABLE IF NOT EXISTS `material_color` (`type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `colorHex` TEXT)",
        "CREATE TABLE IF NOT EXISTS `common_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `colorHex` TEXT)",
        "CREATE TABLE IF NOT EXISTS `android_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `colorHex` TEXT)",
        "CREATE TABLE IF NOT EXISTS `ios_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `colorHex` TEXT)",
    ], "738d253b5a3bbfccd16a0a91789f894a")
    # name is the Chinese name, name2 the English one
    for argb, zh, en, *_ in kotlin_table(text, "CHUANTONG"):
        code = hex6(argb)
        db.execute("INSERT INTO china_color (type, name2, name, colorHex) VALUES (?,?,?,?)", (china_type(code, zh), en, zh, code))
    for argb, name, en in kotlin_table(text, "ALL_COLORS"):
        db.execute("INSERT INTO japan_color (name2, name, colorHex) VALUES (?,?,?)", (en, name, hex6(argb)))
    # the 216 web-safe colours: each channel one of 00, 33, 66, 99, CC, FF
    steps = ["00", "33", "66", "99", "CC", "FF"]
    for r in steps:
        for g in steps:
            for b in steps:
                db.execute("INSERT INTO web_color (type, name, colorHex) VALUES (NULL,?,?)", (r + g + b, "#" + r + g + b))
    material = [("Red", "#F44336"), ("Pink", "#E91E63"), ("Purple", "#9C27B0"), ("Deep Purple", "#673AB7"),
                ("Indigo", "#3F51B5"), ("Blue", "#2196F3"), ("Light Blue", "#03A9F4"), ("Cyan", "#00BCD4"),
                ("Teal", "#009688"), ("Green", "#4CAF50"), ("Light Green", "#8BC34A"), ("Lime", "#CDDC39"),
                ("Yellow", "#FFEB3B"), ("Amber", "#FFC107"), ("Orange", "#FF9800"), ("Deep Orange", "#FF5722"),
                ("Brown", "#795548"), ("Grey", "#9E9E9E"), ("Blue Grey", "#607D8B")]
    for family, code in material:
        db.execute("INSERT INTO material_color (type, name, colorHex) VALUES (?,?,?)", (family, family + " 500", code))
    basic = [("Black", "#000000"), ("White", "#FFFFFF"), ("Red", "#FF0000"), ("Green", "#00FF00"), ("Blue", "#0000FF"),
             ("Yellow", "#FFFF00"), ("Cyan", "#00FFFF"), ("Magenta", "#FF00FF"), ("Gray", "#888888")]
    for name, code in basic:
        db.execute("INSERT INTO common_color (name, colorHex) VALUES (?,?)", (name, code))
    android = [("black", "#000000"), ("white", "#FFFFFF"), ("darker_gray", "#AAAAAA"),
               ("holo_blue_light", "#33B5E5"), ("holo_blue_dark", "#0099CC"), ("holo_blue_bright", "#00DDFF"),
               ("holo_green_light", "#99CC00"), ("holo_green_dark", "#669900"), ("holo_red_light", "#FF4444"),
               ("holo_red_dark", "#CC0000"), ("holo_orange_light", "#FFBB33"), ("holo_orange_dark", "#FF8800"),
               ("holo_purple", "#AA66CC")]
    for name, code in android:
        db.execute("INSERT INTO android_color (name, colorHex) VALUES (?,?)", (name, code))
    ios = [("systemRed", "#FF3B30"), ("systemOrange", "#FF9500"), ("systemYellow", "#FFCC00"),
           ("systemGreen", "#34C759"), ("systemTeal", "#30B0C7"), ("systemBlue", "#007AFF"),
           ("systemIndigo", "#5856D6"), ("systemPurple", "#AF52DE"), ("systemPink", "#FF2D55"),
           ("systemBrown", "#A2845E"), ("systemGray", "#8E8E93")]
    for name, code in ios:
        db.execute("INSERT INTO ios_color (name, colorHex) VALUES (?,?)", (name, code))
    db.commit()
    db.close()

    # gradient_color.db: schema of GradientOpenDelegate; neighbouring GUOHUA pigments, every
    # third gradient with a middle stop
    db = new_db("gradient_color.db", [
        "CREATE TABLE IF NOT EXISTS `gradient_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `info` TEXT, `start_color` TEXT, `middle_color` TEXT, `end_color` TEXT, `isLike` INTEGER NOT NULL, `angle` INTEGER NOT NULL, `gradientType` INTEGER NOT NULL, `gradientShape` INTEGER NOT NULL)",
    ], "fd38ffb2cba64322c7bfc0ba899e9178")
    guohua = kotlin_table(text, "GUOHUA")
    for i in range(len(guohua) - 1):
        start, end = guohua[i], guohua[i + 1]
        middle = guohua[(i + 2) % len(guohua)] if i % 3 == 2 else None
        stops = [start] + ([middle] if middle else []) + [end]
        db.execute("INSERT INTO gradient_color (name, info, start_color, middle_color, end_color, isLike, angle, gradientType, gradientShape) VALUES (?,?,?,?,?,0,?,0,0)",
                   ("·".join(s[1] for s in stops), " → ".join(s[2] for s in stops), hex6(start[0]),
                    hex6(middle[0]) if middle else None, hex6(end[0]), (i % 8) * 45))
    db.commit()
    db.close()

    # palette_color.db: schema of PaletteOpenDelegate; MORANDI in runs of four
    db = new_db("palette_color.db", [
        "CREATE TABLE IF NOT EXISTS `palette_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `info` TEXT, `color1` TEXT, `color2` TEXT, `color3` TEXT, `color4` TEXT, `isLike` INTEGER NOT NULL)",
    ], "4f42f796105ee196903cc1ff37772f58")
    morandi = kotlin_table(text, "MORANDI")
    for n in range(len(morandi) // 4):
        four = morandi[n * 4:n * 4 + 4]
        db.execute("INSERT INTO palette_color (name, info, color1, color2, color3, color4, isLike) VALUES (?,?,?,?,?,?,0)",
                   ("Morandi %d" % (n + 1), "、".join(c[1] for c in four)) + tuple(hex6(c[0]) for c in four))
    db.commit()
    db.close()


if __name__ == "__main__":
    main()
