// Stand-in for the vendor window extensions (androidx.window.extensions.layout): the layout component a device provides.
package androidx.window.extensions.layout

interface WindowLayoutComponent
