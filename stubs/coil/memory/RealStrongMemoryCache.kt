// Stand-in for Coil (coil.memory): the strong memory cache, holding the view and input method manager its collector uses.
package coil.memory

import android.view.inputmethod.InputMethodManager

class RealStrongMemoryCache(val weakMemoryCache: Any?, val imm: InputMethodManager)
