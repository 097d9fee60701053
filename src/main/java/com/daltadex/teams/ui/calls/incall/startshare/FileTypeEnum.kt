/*
 * Classifies a file name by its extension. getFileType upper-cases the name, takes the text after
 * the last dot, and first checks a fixed table of document, archive and model extensions. It then
 * checks the image set, then the text and code set, and falls back to OTHER. An empty extension
 * gives UNKNOW. getFileType never returns FOLDER.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import java.util.Locale

enum class FileTypeEnum {
    FOLDER,
    WORD,
    PPT,
    EXCEL_XLSX,
    EXCEL_XLS,
    PDF,
    IMAGE,
    OTHER,
    UNKNOW,
    TEXTandCODE,
    NUMBERS,
    PAGES,
    KEYNOTE,
    ZIP,
    GLB;

    companion object {
        /**
         * Upper-case image extensions. They are checked only after the explicit table in
         * getFileType finds no match.
         */
        private val ImageSet = hashSetOf(
            "JPEG",
            "JPG",
            "JPE",
            "MEF",
            "MRW",
            "NEF",
            "NRW",
            "ORF",
            "PANO",
            "PEF",
            "PNG",
            "SPM",
            "TIF",
            "TIFF",
            "XBM",
            "XCF",
            "BMP"
        )
        /**
         * Upper-case text and code extensions, checked after the image set. LOG is also matched
         * earlier by the table, with the same result.
         */
        private val TextCodeSet = hashSetOf(
            "ABAP",
            "ADA",
            "ADP",
            "AHK",
            "AS",
            "AS3",
            "ASC",
            "ASCX",
            "ASM",
            "ASP",
            "AWK",
            "BAS",
            "BASH",
            "BASH_LOGIN",
            "BASH_LOGOUT",
            "BASH_PROFILE",
            "BASHRC",
            "BAT",
            "BIB",
            "BSH",
            "BUILD",
            "BUILDER",
            "C",
            "C++",
            "CAPFILE",
            "CBK",
            "CC",
            "CFC",
            "CFM",
            "CFML",
            "CL",
            "CLJ",
            "CMAKE",
            "CMD",
            "COFFEE",
            "CPP",
            "CPT",
            "CPY",
            "CS",
            "CSHTML",
            "CSON",
            "CSPROJ",
            "CSS",
            "CTP",
            "CXX",
            "D",
            "DDL",
            "DI",
            "DIF",
            "DIFF",
            "DISCO",
            "DML",
            "DTD",
            "DTML",
            "EL",
            "EMAKE",
            "ERB",
            "ERL",
            "F90",
            "F95",
            "FS",
            "FSI",
            "FSSCRIPT",
            "FSX",
            "GEMFILE",
            "GEMSPEC",
            "GITCONFIG",
            "GO",
            "GROOVY",
            "GVY",
            "H",
            "H++",
            "HAML",
            "HANDLEBARS",
            "HBS",
            "HRL",
            "HS",
            "HTC",
            "HTML",
            "HXX",
            "IDL",
            "IIM",
            "INC",
            "INF",
            "INI",
            "INL",
            "IPP",
            "IRBRC",
            "JADE",
            "JAV",
            "JAVA",
            "JS",
            "JSON",
            "JSP",
            "JSX",
            "L",
            "LESS",
            "LHS",
            "LISP",
            "LOG",
            "LST",
            "LTX",
            "LUA",
            "M",
            "MAKE",
            "MARKDN",
            "MARKDOWN",
            "MD",
            "MDOWN",
            "MKDN",
            "ML",
            "MLI",
            "MLL",
            "MLY",
            "MM",
            "MUD",
            "NFO",
            "OPML",
            "OSASCRIPT",
            "OUT",
            "P",
            "PAS",
            "PATCH",
            "PHP",
            "PHP2",
            "PHP3",
            "PHP4",
            "PHP5",
            "PL",
            "PLIST",
            "PM",
            "POD",
            "PP",
            "PROFILE",
            "PROPERTIES",
            "PS",
            "PS1",
            "PT",
            "PY",
            "PYW",
            "R",
            "RAKE",
            "RB",
            "RBX",
            "RC",
            "RE",
            "README",
            "REG",
            "REST",
            "RESW",
            "RESX",
            "RHTML",
            "RJS",
            "RPROFILE",
            "RPY",
            "RSS",
            "RST",
            "RXML",
            "S",
            "SASS",
            "SCALA",
            "SCM",
            "SCONSCRIPT",
            "SCONSTRUCT",
            "SCRIPT",
            "SCSS",
            "SGML",
            "SH",
            "SHTML",
            "SML",
            "SQL",
            "STY",
            "TCL",
            "TEX",
            "TEXT",
            "TEXTILE",
            "TLD",
            "TLI",
            "TMPL",
            "TPL",
            "TXT",
            "VB",
            "VI",
            "VIM",
            "WSDL",
            "XAML",
            "XHTML",
            "XOML",
            "XML",
            "XSD",
            "XSL",
            "XSLT",
            "YAML",
            "YAWS",
            "YML",
            "ZSH"
        )

        fun getFileType(fileName: String): FileTypeEnum {
            // Locale.ROOT keeps the upper-casing the same in every device locale. Examples:
            // "report.final.docx" gives DOCX and so WORD; "README" has no dot, so the whole name
            // is the extension and it maps to TEXTandCODE; ".bashrc" gives BASHRC and so
            // TEXTandCODE.
            val fileExtensionName =
                fileName.uppercase(Locale.ROOT).split(".").last()
            // True for a name ending in a dot, such as "file.", and for an empty name, because
            // split returns one empty string.
            if (fileExtensionName.isEmpty()) {
                return UNKNOW
            }
            return when (fileExtensionName) {
                "GLB" -> GLB
                "DOC" -> WORD
                "DOCM" -> WORD
                "DOCX" -> WORD
                "PPT" -> PPT
                "PPTM" -> PPT
                "PPTX" -> PPT
                "XLS" -> EXCEL_XLS
                "XLSB" -> EXCEL_XLSX
                "XLSX" -> EXCEL_XLSX
                "PDF" -> PDF
                "ZIP" -> ZIP
                "PAGES" -> PAGES
                "KEY" -> KEYNOTE
                "LOG" -> TEXTandCODE
                "RTF" -> TEXTandCODE
                "NUMBERS" -> NUMBERS
                else -> {
                    // Sets are searched only when the table has no match, so a table entry wins
                    // over any set.
                    if (FileTypeEnum.ImageSet.contains(fileExtensionName)) {
                        FileTypeEnum.IMAGE
                    } else if (FileTypeEnum.TextCodeSet.contains(fileExtensionName)) {
                        FileTypeEnum.TEXTandCODE
                    } else {
                        FileTypeEnum.OTHER
                    }
                }
            }
        }
    }
}
