/*
 * Stores WriteSetBean objects in the WRITE_SET_BEAN table, keyed by the text column USERID. The
 * table has twenty columns: text for most fields, plus two NOT NULL integer columns for the
 * underline flag and for type. On the write path, bindValues fills slots 1 to 20 in Properties
 * order. On the read path, readEntity fills a new or given bean from cursor columns offset to
 * offset+19. The key is a supplied string, not a row id, so updateKeyAfterInsert returns userid
 * unchanged. Properties, the CREATE TABLE text, the bind indexes and the cursor offsets must
 * agree, so adding a column means changing all four.
 */
package com.vellevia.mazi.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellevia.mazi.model.WriteSetBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "WRITE_SET_BEAN". */
public class WriteSetBeanDao extends AbstractDao<WriteSetBean, String> {

    /**
     * Matches the quoted table name used by createTable and dropTable.
     */
    public static final String TABLENAME = "WRITE_SET_BEAN";

    /**
     * Properties of entity WriteSetBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Userid is the only property flagged as primary key. Because of the PRIMARY KEY
         * constraint, a plain insert of a second row with the same userid fails.
         */
        public final static Property Userid = new Property(0, String.class, "userid", true, "USERID");
        public final static Property Chapter_uuid = new Property(1, String.class, "chapter_uuid", false, "CHAPTER_UUID");
        public final static Property Color = new Property(2, String.class, "color", false, "COLOR");
        public final static Property ColorNight = new Property(3, String.class, "colorNight", false, "COLOR_NIGHT");
        public final static Property FontSize = new Property(4, String.class, "fontSize", false, "FONT_SIZE");
        public final static Property LineHeight = new Property(5, String.class, "lineHeight", false, "LINE_HEIGHT");
        public final static Property Indent = new Property(6, String.class, "indent", false, "INDENT");
        public final static Property Alpha = new Property(7, String.class, "alpha", false, "ALPHA");
        public final static Property BlankLines = new Property(8, String.class, "blankLines", false, "BLANK_LINES");
        /**
         * Isunderline and Type (ordinal 19) are primitives, so their columns are INTEGER NOT NULL
         * and they are always bound, never skipped.
         */
        public final static Property Isunderline = new Property(9, boolean.class, "isunderline", false, "ISUNDERLINE");
        public final static Property Nightmode = new Property(10, String.class, "nightmode", false, "NIGHTMODE");
        public final static Property FontStyle = new Property(11, String.class, "fontStyle", false, "FONT_STYLE");
        public final static Property FontWeight = new Property(12, String.class, "fontWeight", false, "FONT_WEIGHT");
        public final static Property FontFamily = new Property(13, String.class, "fontFamily", false, "FONT_FAMILY");
        public final static Property TextAlign = new Property(14, String.class, "textAlign", false, "TEXT_ALIGN");
        public final static Property TextDecoration = new Property(15, String.class, "textDecoration", false, "TEXT_DECORATION");
        public final static Property Transparency = new Property(16, String.class, "transparency", false, "TRANSPARENCY");
        public final static Property ImagePath = new Property(17, String.class, "imagePath", false, "IMAGE_PATH");
        public final static Property Name = new Property(18, String.class, "name", false, "NAME");
        public final static Property Type = new Property(19, int.class, "type", false, "TYPE");
    };

    public WriteSetBeanDao(DaoConfig config) {
        super(config);
    }

    public WriteSetBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With an empty constraint, the CREATE TABLE fails when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USERID is NOT NULL, so a bean whose userid is null leaves slot 1 unbound and its insert
        // is rejected by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"WRITE_SET_BEAN\" (" +
                "\"USERID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userid
                "\"CHAPTER_UUID\" TEXT ," + // 1: chapter_uuid
                "\"COLOR\" TEXT ," + // 2: color
                "\"COLOR_NIGHT\" TEXT ," + // 3: colorNight
                "\"FONT_SIZE\" TEXT ," + // 4: fontSize
                "\"LINE_HEIGHT\" TEXT ," + // 5: lineHeight
                "\"INDENT\" TEXT ," + // 6: indent
                "\"ALPHA\" TEXT ," + // 7: alpha
                "\"BLANK_LINES\" TEXT ," + // 8: blankLines
                "\"ISUNDERLINE\" INTEGER NOT NULL ," + // 9: isunderline
                "\"NIGHTMODE\" TEXT ," + // 10: nightmode
                "\"FONT_STYLE\" TEXT ," + // 11: fontStyle
                "\"FONT_WEIGHT\" TEXT ," + // 12: fontWeight
                "\"FONT_FAMILY\" TEXT ," + // 13: fontFamily
                "\"TEXT_ALIGN\" TEXT ," + // 14: textAlign
                "\"TEXT_DECORATION\" TEXT ," + // 15: textDecoration
                "\"TRANSPARENCY\" TEXT ," + // 16: transparency
                "\"IMAGE_PATH\" TEXT ," + // 17: imagePath
                "\"NAME\" TEXT ," + // 18: name
                "\"TYPE\" INTEGER NOT NULL);"); // 19: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table raises an error from SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WRITE_SET_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WriteSetBean entity) {
        // Bindings are cleared so that each skipped null field stays NULL rather than keeping a
        // value from the entity bound before it.
        stmt.clearBindings();
 
        String userid = entity.getUserid();
        if (userid != null) {
            // Each slot is the property ordinal plus one; for example, userid (ordinal 0) goes to
            // slot 1 and name (ordinal 18) goes to slot 19.
            stmt.bindString(1, userid);
        }
 
        String chapter_uuid = entity.getChapter_uuid();
        if (chapter_uuid != null) {
            stmt.bindString(2, chapter_uuid);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
 
        String colorNight = entity.getColorNight();
        if (colorNight != null) {
            stmt.bindString(4, colorNight);
        }
 
        String fontSize = entity.getFontSize();
        if (fontSize != null) {
            stmt.bindString(5, fontSize);
        }
 
        String lineHeight = entity.getLineHeight();
        if (lineHeight != null) {
            stmt.bindString(6, lineHeight);
        }
 
        String indent = entity.getIndent();
        if (indent != null) {
            stmt.bindString(7, indent);
        }
 
        String alpha = entity.getAlpha();
        if (alpha != null) {
            stmt.bindString(8, alpha);
        }
 
        String blankLines = entity.getBlankLines();
        if (blankLines != null) {
            stmt.bindString(9, blankLines);
        }
        // The boolean is stored as 1 or 0 and is always bound because its column is NOT NULL.
        stmt.bindLong(10, entity.getIsunderline() ? 1L: 0L);
 
        String nightmode = entity.getNightmode();
        if (nightmode != null) {
            stmt.bindString(11, nightmode);
        }
 
        String fontStyle = entity.getFontStyle();
        if (fontStyle != null) {
            stmt.bindString(12, fontStyle);
        }
 
        String fontWeight = entity.getFontWeight();
        if (fontWeight != null) {
            stmt.bindString(13, fontWeight);
        }
 
        String fontFamily = entity.getFontFamily();
        if (fontFamily != null) {
            stmt.bindString(14, fontFamily);
        }
 
        String textAlign = entity.getTextAlign();
        if (textAlign != null) {
            stmt.bindString(15, textAlign);
        }
 
        String textDecoration = entity.getTextDecoration();
        if (textDecoration != null) {
            stmt.bindString(16, textDecoration);
        }
 
        String transparency = entity.getTransparency();
        if (transparency != null) {
            stmt.bindString(17, transparency);
        }
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(18, imagePath);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(19, name);
        }
        // Type is bound without a null check; the int is widened to a long for bindLong.
        stmt.bindLong(20, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WriteSetBean entity) {
        // Mirrors the DatabaseStatement version slot for slot for the platform SQLiteStatement; an
        // edit to one must go into the other.
        stmt.clearBindings();
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(1, userid);
        }
 
        String chapter_uuid = entity.getChapter_uuid();
        if (chapter_uuid != null) {
            stmt.bindString(2, chapter_uuid);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
 
        String colorNight = entity.getColorNight();
        if (colorNight != null) {
            stmt.bindString(4, colorNight);
        }
 
        String fontSize = entity.getFontSize();
        if (fontSize != null) {
            stmt.bindString(5, fontSize);
        }
 
        String lineHeight = entity.getLineHeight();
        if (lineHeight != null) {
            stmt.bindString(6, lineHeight);
        }
 
        String indent = entity.getIndent();
        if (indent != null) {
            stmt.bindString(7, indent);
        }
 
        String alpha = entity.getAlpha();
        if (alpha != null) {
            stmt.bindString(8, alpha);
        }
 
        String blankLines = entity.getBlankLines();
        if (blankLines != null) {
            stmt.bindString(9, blankLines);
        }
        // Same 1/0 encoding as in the other bindValues, so rows written by either method read back
        // the same way.
        stmt.bindLong(10, entity.getIsunderline() ? 1L: 0L);
 
        String nightmode = entity.getNightmode();
        if (nightmode != null) {
            stmt.bindString(11, nightmode);
        }
 
        String fontStyle = entity.getFontStyle();
        if (fontStyle != null) {
            stmt.bindString(12, fontStyle);
        }
 
        String fontWeight = entity.getFontWeight();
        if (fontWeight != null) {
            stmt.bindString(13, fontWeight);
        }
 
        String fontFamily = entity.getFontFamily();
        if (fontFamily != null) {
            stmt.bindString(14, fontFamily);
        }
 
        String textAlign = entity.getTextAlign();
        if (textAlign != null) {
            stmt.bindString(15, textAlign);
        }
 
        String textDecoration = entity.getTextDecoration();
        if (textDecoration != null) {
            stmt.bindString(16, textDecoration);
        }
 
        String transparency = entity.getTransparency();
        if (transparency != null) {
            stmt.bindString(17, transparency);
        }
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(18, imagePath);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(19, name);
        }
        stmt.bindLong(20, entity.getType());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, without building a bean.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public WriteSetBean readEntity(Cursor cursor, int offset) {
        // Creates an empty bean and fills it through the three-argument readEntity, so both paths
        // share one column mapping.
        WriteSetBean entity = new WriteSetBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WriteSetBean entity, int offset) {
        // Each nullable text column is checked with isNull first, so a NULL stays null instead of
        // becoming a default value.
        entity.setUserid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChapter_uuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColorNight(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFontSize(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLineHeight(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIndent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAlpha(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBlankLines(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The flag is read with getShort, and any nonzero value means true; for example, a stored
        // 1 gives true and 0 gives false. No isNull check is needed because the column is NOT
        // NULL.
        entity.setIsunderline(cursor.getShort(offset + 9) != 0);
        entity.setNightmode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFontStyle(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFontWeight(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFontFamily(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTextAlign(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTextDecoration(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTransparency(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setImagePath(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // Type is read straight as an int because its column is NOT NULL.
        entity.setType(cursor.getInt(offset + 19));
     }

    @Override
    protected final String updateKeyAfterInsert(WriteSetBean entity, long rowId) {
        // rowId is ignored; the key is the userid the caller set before the insert.
        return entity.getUserid();
    }

    @Override
    public String getKey(WriteSetBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getUserid();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type can be updated.
        return true;
    }

}
