package com.project.home.extension

/**
 * Declares an empty class that has no members or behaviour.
 */
class ViewExtension{

}
