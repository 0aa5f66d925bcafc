// Stand-in for androidx.appcompat: a plain Activity.
package androidx.appcompat.app

open class AppCompatActivity : android.app.Activity()
