package config

/** The app's theme settings: App sets the theme resource at start. */
object ThemeConfig {
    var themeRes: Int = 0
}
