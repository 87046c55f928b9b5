package net.lorralin

object EmptyRequestConfigurer : (y3.a_2) -> Unit {

    override fun invoke(request: y3.a_2) {}
}
