package app.home.category

/**
 * Home module types. The header codes are the position codes that the show-info request asks for
 * ("100,200,201,500,600"); the other types are never sent by the server and carry their own name.
 */
object HomeConstant {
    enum class ModuleType(val type: String) {
        BANNER("100"), SPECIAL("200"), SECOND_SPECIAL("201"), FAST_ENTRANCE("500"), NOTICE("600"),
        ACTIVITY_BANNER("ACTIVITY_BANNER"), SECKILL("SECKILL"), GOODNESS_LIST("GOODNESS_LIST"),
        CATEGORY("CATEGORY"), PLATFORM("PLATFORM")
    }
}
